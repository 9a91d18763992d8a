/*
 * A zero-argument Kotlin function object that first invokes the wrapped action and only then
 * dismisses the held AlertDialog through ActivityCardUtils.dismissDialog, returning Unit.
 */
package app.dialog;

import android.app.AlertDialog;

import app.di.ActivityCardUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogThenAction extends Lambda implements Function0 {
    public final Function0 $action;
    public final AlertDialog $dialog;

    public DismissDialogThenAction(Function0 function0, AlertDialog alertDialog) {
        super(0);
        this.$action = function0;
        this.$dialog = alertDialog;
    }

    @Override
    public Object invoke() {
        this.$action.invoke();
        AlertDialog alertDialog = this.$dialog;
        // A null dialog fails this check after the action has already taken effect.
        Intrinsics.checkNotNullExpressionValue(alertDialog, "alertDialog");
        ActivityCardUtils.dismissDialog(alertDialog);
        return Unit.INSTANCE;
    }
}
