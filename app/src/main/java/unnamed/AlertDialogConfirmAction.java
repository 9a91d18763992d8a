/*
 * Runs a stored no-argument callback and then dismisses a stored AlertDialog, as a Kotlin
 * Function0 that returns Unit. Kinds 0 and 1 take identical steps, and any other kind throws a
 * NullPointerException.
 */
package unnamed;

import android.app.AlertDialog;

import app.di.ActivityCardUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AlertDialogConfirmAction extends Lambda<Unit> implements Function0<Unit> {
    public final int kind;
    public final Object callback;
    public final Object dialog;

    /**
     * callback must be a Function0 and dialog an AlertDialog, because invoke casts both; a wrong
     * type only fails when invoke runs, not here.
     */
    public AlertDialogConfirmAction(int kind, Object callback, Object dialog) {
        super(0);
        this.kind = kind;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                ((Function0) this.callback).invoke();
                AlertDialog alertDialog = (AlertDialog) this.dialog;
                ActivityCardUtils.dismissDialog(alertDialog);
                return unit;
            }
            throw null;
        }
        ((Function0) this.callback).invoke();
        AlertDialog alertDialog2 = (AlertDialog) this.dialog;
        ActivityCardUtils.dismissDialog(alertDialog2);
        return unit;
    }
}
