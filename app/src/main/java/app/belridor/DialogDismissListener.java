/*
 * Click listener that dismisses the given AlertDialog and then runs the given callback, so the
 * callback always runs with the dialog already dismissed.
 */
package app.belridor;

import android.app.AlertDialog;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class DialogDismissListener implements View.OnClickListener {
    public final AlertDialog $dialog;
    public final Function0 $listener;

    public DialogDismissListener(AlertDialog alertDialog, Function0 function0) {
        this.$dialog = alertDialog;
        this.$listener = function0;
    }

    public final void onClick(View view) {
        this.$dialog.dismiss();
        this.$listener.invoke();
    }
}
