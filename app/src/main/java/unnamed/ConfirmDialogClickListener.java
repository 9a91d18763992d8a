/*
 * Click handler for a dialog's confirm button that marks the shared confirmation flag, runs the
 * given action and then dismisses the dialog; variants 0 and 1 do the same.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

public final class ConfirmDialogClickListener implements View.OnClickListener {
    public final int variant;
    public final Object confirmedRef;
    public final Object action;
    public final Object dialog;

    public ConfirmDialogClickListener(int i, Object obj, Object obj2, Object obj3) {
        this.variant = i;
        this.confirmedRef = obj;
        this.action = obj2;
        this.dialog = obj3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The flag is set before the action runs and before dismissal, so code that checks it once
        // the dialog closes sees true; any other variant throws a NullPointerException.
        if (this.variant != 0 && this.variant != 1) {
            throw null;
        }
        ((Ref.BooleanRef) this.confirmedRef).element = true;
        ((Function0) this.action).invoke();
        ((AlertDialog) this.dialog).dismiss();
    }
}
