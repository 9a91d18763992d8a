/*
 * Zero-argument callback that runs an onDismiss Function0 and then closes an AlertDialog through
 * ActivityCardUtils.dismissSafely. Branches 0 and 1 run the same steps and return Unit, and any
 * other branch throws a NullPointerException.
 */
package unnamed;

import android.app.AlertDialog;

import app.di.ActivityCardUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogAction extends Lambda implements Function0 {
    public final int branch;
    /**
     * onDismiss is cast to Function0 on each invocation, so a wrong type fails only when the
     * callback runs.
     */
    public final Object onDismiss;
    public final Object alertDialog;

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int branch = this.branch;
        if (branch != 0) {
            if (branch != 1) {
                throw null;
            }
            ((Function0) this.onDismiss).invoke();
            // onDismiss has already run at this point, so it executes even when alertDialog is
            // null and checkNotNullExpressionValue then throws before dismissal.
            AlertDialog alertDialog = (AlertDialog) this.alertDialog;
            Intrinsics.checkNotNullExpressionValue(alertDialog, "alertDialog");
            ActivityCardUtils.dismissSafely(alertDialog);
            return unit;
        }
        ((Function0) this.onDismiss).invoke();
        AlertDialog alertDialog = (AlertDialog) this.alertDialog;
        Intrinsics.checkNotNullExpressionValue(alertDialog, "alertDialog");
        ActivityCardUtils.dismissSafely(alertDialog);
        return unit;
    }

    public DismissDialogAction(int branch, Object onDismiss, Object alertDialog) {
        super(0);
        this.branch = branch;
        this.onDismiss = onDismiss;
        this.alertDialog = alertDialog;
    }
}
