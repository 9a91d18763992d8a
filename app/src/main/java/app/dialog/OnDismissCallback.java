/*
 * A dismiss listener that invokes the stored Function0 on every dismissal of the dialog it is
 * attached to; the dialog argument is unused.
 */
package app.dialog;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class OnDismissCallback implements DialogInterface.OnDismissListener {
    public final Function0 dismissAction;

    public OnDismissCallback(Function0 dismissAction) {
        this.dismissAction = dismissAction;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        dismissAction.invoke();
    }
}
