/*
 * Kotlin one-argument function that casts its argument to an Android Dialog, dismisses it and
 * returns Unit; the shared instance serves as a popin button action.
 */
package app.roomservice.order;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogLambda extends Lambda implements Function1 {
    public static final DismissDialogLambda instance = new DismissDialogLambda();

    public DismissDialogLambda() {
        super(1);
    }

    public Object invoke(Object obj) {
        Dialog dialog = (Dialog) obj;
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
