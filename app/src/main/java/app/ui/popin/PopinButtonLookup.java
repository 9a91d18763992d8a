/*
 * Lazy initializer that finds one of the two buttons in a PopinDialogHelper's content view; the
 * variant picks which one.
 */
package app.ui.popin;

import androidx.appcompat.widget.AppCompatButton;

import com.elvavio.normerex.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PopinButtonLookup extends Lambda implements Function0 {
    // 0 looks up the positive button, 1 the negative button
    public final int variant;
    public final Object this$0;

    @Override
    public final Object invoke() {
        int i = this.variant;
        if (i == 0) {
            // Both lookups search the helper's single inflated view, so each lazy delegate caches
            // a button from that same view. A variant other than 0 or 1 reaches throw null.
            return (AppCompatButton) ((PopinDialogHelper) this.this$0).getContentView().findViewById(R.id.positive_button);
        }
        if (i == 1) {
            return (AppCompatButton) ((PopinDialogHelper) this.this$0).getContentView().findViewById(R.id.negative_button);
        }
        throw null;
    }

    public PopinButtonLookup(int i, Object obj) {
        super(0);
        this.variant = i;
        this.this$0 = obj;
    }
}
