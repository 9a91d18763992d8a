/*
 * A dismiss listener that runs the given Function0 each time the dialog it is registered on is
 * dismissed, ignoring which dialog it was.
 */
package app.dialog;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class OnDismissAction implements DialogInterface.OnDismissListener {
    public final Function0 dismissAction;

    public OnDismissAction(Function0 dismissAction) {
        this.dismissAction = dismissAction;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        dismissAction.invoke();
    }
}
