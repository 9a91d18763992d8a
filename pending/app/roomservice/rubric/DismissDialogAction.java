/*
 * Zero-argument Kotlin function that closes the dialog held by a PopinDialogHelper; the conflict
 * popin uses it for its negative button.
 */
package app.roomservice.rubric;

import app.ui.popin.PopinDialogHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogAction extends Lambda implements Function0 {
    public final PopinDialogHelper dialogHolder;

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        p2.b.c.q dialog = this.dialogHolder.dialog;
        // The helper's dialog may be null, in which case nothing happens.
        if (dialog != null) {
            dialog.dismiss();
        }
        return Unit.INSTANCE;
    }

    public DismissDialogAction(PopinDialogHelper popinDialogHelper) {
        super(0);
        this.dialogHolder = popinDialogHelper;
    }
}
