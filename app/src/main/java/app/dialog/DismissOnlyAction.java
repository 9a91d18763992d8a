/*
 * A zero-argument Kotlin function object that only dismisses its AlertDialog through
 * ActivityCardUtils.dismissDialog and returns Unit, with no other work.
 */
package app.dialog;

import android.app.AlertDialog;

import app.di.ActivityCardUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissOnlyAction extends Lambda implements Function0 {
    public final AlertDialog $dialog;

    public DismissOnlyAction(AlertDialog alertDialog) {
        super(0);
        this.$dialog = alertDialog;
    }

    @Override
    public Object invoke() {
        AlertDialog alertDialog = this.$dialog;
        // A null dialog fails this check before any dismissal is attempted.
        Intrinsics.checkNotNullExpressionValue(alertDialog, "alertDialog");
        ActivityCardUtils.dismissDialog(alertDialog);
        return Unit.INSTANCE;
    }
}
