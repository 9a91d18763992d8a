/*
 * A zero-argument function that runs a callback and then closes its dialog. The Function0 in first
 * is invoked, and then the AlertDialog in second is passed to ActivityCardUtils.dismissDialog. All
 * three ids run the same two steps, and the call returns Unit.INSTANCE.
 */
package unnamed;

import android.app.AlertDialog;

import app.di.ActivityCardUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AlertDialogAction extends Lambda implements Function0 {
    // Selects which of the merged actions runs.
    public final int id;
    /**
     * This is the callback run before the dismiss; it must be a Function0, or the cast throws a
     * ClassCastException.
     */
    public final Object first;
    public final Object second;

    public AlertDialogAction(int id, Object first, Object second) {
        super(0);
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            case 0:
                ((Function0) this.first).invoke();
                // The callback has already run when this line is reached, so if it throws, the
                // dialog is left open.
                AlertDialog alertDialog = (AlertDialog) this.second;
                // A null dialog stops here with Kotlin's null-check exception, after the callback
                // has run.
                Intrinsics.checkNotNullExpressionValue(alertDialog, "alertDialog");
                ActivityCardUtils.dismissDialog(alertDialog);
                break;
            case 1:
                ((Function0) this.first).invoke();
                AlertDialog alertDialog2 = (AlertDialog) this.second;
                Intrinsics.checkNotNullExpressionValue(alertDialog2, "alertDialog");
                ActivityCardUtils.dismissDialog(alertDialog2);
                break;
            case 2:
                ((Function0) this.first).invoke();
                AlertDialog alertDialog3 = (AlertDialog) this.second;
                Intrinsics.checkNotNullExpressionValue(alertDialog3, "alertDialog");
                ActivityCardUtils.dismissDialog(alertDialog3);
                break;
            default:
                // An id outside 0 to 2 throws a NullPointerException and runs neither step.
                throw null;
        }
        return unit;
    }
}
