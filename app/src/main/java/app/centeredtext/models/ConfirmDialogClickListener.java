/*
 * Click handler for a dialog button that first runs the supplied confirm callback and then
 * dismisses the dialog, so the callback runs while the dialog is still showing.
 */
package app.centeredtext.models;

import android.app.AlertDialog;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ConfirmDialogClickListener implements View.OnClickListener {
    public final AlertDialog $dialog;
    public final Function0 $onConfirm;

    public ConfirmDialogClickListener(Function0 function0, AlertDialog alertDialog) {
        this.$onConfirm = function0;
        this.$dialog = alertDialog;
    }

    @Override
    public final void onClick(View it) {
        this.$onConfirm.invoke();
        this.$dialog.dismiss();
    }
}
