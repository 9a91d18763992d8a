package unnamed;

import android.app.AlertDialog;

import app.mobile.core.ui.UiExtensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Kinds 0 and 1 do the same thing: run the callback, then dismiss the dialog, and return Unit. The
 * callback runs before the dismissal. Any other kind throws NullPointerException.
 */
public final class AlertDialogConfirmAction extends Lambda implements Function0 {
    public final int kind;
    public final Object callback;
    public final Object dialog;

    public AlertDialogConfirmAction(int kind, Object callback, Object dialog) {
        super(0);
        this.kind = kind;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                ((Function0) this.callback).invoke();
                AlertDialog alertDialog = (AlertDialog) this.dialog;
                UiExtensions.dismissDialog(alertDialog);
                return unit;
            }
            throw null;
        }
        ((Function0) this.callback).invoke();
        AlertDialog alertDialog2 = (AlertDialog) this.dialog;
        UiExtensions.dismissDialog(alertDialog2);
        return unit;
    }
}
