/*
 * A zero-argument Kotlin function object that runs the wrapped action, then dismisses an
 * android.app.AlertDialog through ActivityCardUtils.dismissDialog, and returns Unit.
 */
package app.dialog;

import android.app.AlertDialog;

import app.di.ActivityCardUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogAction extends Lambda implements Function0 {
    public final Function0 $action;
    public final AlertDialog $dialog;

    public DismissDialogAction(Function0 function0, AlertDialog alertDialog) {
        super(0);
        this.$action = function0;
        this.$dialog = alertDialog;
    }

    @Override
    public Object invoke() {
        this.$action.invoke();
        AlertDialog alertDialog = this.$dialog;
        // A null dialog fails this check only after the wrapped action has already run.
        Intrinsics.checkNotNullExpressionValue(alertDialog, "alertDialog");
        ActivityCardUtils.dismissDialog(alertDialog);
        return Unit.INSTANCE;
    }
}
