/*
 * One click listener class serves two buttons of SimplePopinFragment, and the variant passed at
 * construction picks which behaviour runs.
 */
package app.roomservice.order;

import android.app.Dialog;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PopinClickListener implements View.OnClickListener {
    // 0 handles the close button, 1 the call-to-action button
    public final int variant;
    public final Object this$0;

    public PopinClickListener(int i, Object obj) {
        this.variant = i;
        this.this$0 = obj;
    }

    @Override
    public final void onClick(View view) {
        // Any variant other than 0 or 1 reaches throw null, which throws a NullPointerException.
        int i = this.variant;
        if (i == 0) {
            // The close callback is optional, and the fragment is dismissed whether or not it is
            // set.
            Function0<Unit> function0 = ((SimplePopinFragment) this.this$0).onClose;
            if (function0 != null) {
                function0.invoke();
            }
            ((SimplePopinFragment) this.this$0).dismiss();
        } else if (i == 1) {
            // The confirm callback runs only when both the dialog and onConfirm exist, and this
            // branch never dismisses, so closing the dialog is left to the callback that receives
            // it.
            Dialog dialog = ((SimplePopinFragment) this.this$0).getDialog();
            if (dialog != null) {
                Function1<Dialog, Unit> function1 = ((SimplePopinFragment) this.this$0).onConfirm;
                if (function1 != null) {
                    Intrinsics.checkNotNullExpressionValue(dialog, "it");
                    function1.invoke(dialog);
                }
            }
        } else {
            throw null;
        }
    }
}
