/*
 * Click listener that runs an optional callback and then dismisses the dialog held by its
 * PopinDialogHelper.
 */
package app.ui.popin;

import android.view.View;

import kotlin.jvm.functions.Function0;

import androidx.appcompat.app.AppCompatDialog;

public final class DismissClickListener implements View.OnClickListener {
    public final Function0 $onClick;
    public final PopinDialogHelper this$0;

    public DismissClickListener(PopinDialogHelper popinDialogHelper, Function0 function0) {
        this.this$0 = popinDialogHelper;
        this.$onClick = function0;
    }

    @Override
    public final void onClick(View view) {
        // The callback runs before the dismissal. A null callback, or a dialog that is not yet
        // set, is skipped, so a click never fails when either is absent.
        Function0 function0 = this.$onClick;
        if (function0 != null) {
            function0.invoke();
        }
        AppCompatDialog alertDialog = this.this$0.dialog;
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
    }
}
