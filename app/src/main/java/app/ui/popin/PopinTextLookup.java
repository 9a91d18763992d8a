/*
 * Lazy initializer that finds the title or the content text view in a PopinDialogHelper's content
 * view; the variant picks which one.
 */
package app.ui.popin;

import androidx.appcompat.widget.AppCompatTextView;

import com.elvavio.normerex.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PopinTextLookup extends Lambda implements Function0 {
    // 0 looks up the content text, 1 the title text
    public final int variant;
    public final Object this$0;

    @Override
    public final Object invoke() {
        int i = this.variant;
        if (i == 0) {
            // Both ids are searched in the helper's single inflated view. Any variant other than 0
            // or 1 reaches throw null and throws a NullPointerException.
            return (AppCompatTextView) ((PopinDialogHelper) this.this$0).getContentView().findViewById(R.id.popin_content);
        }
        if (i == 1) {
            return (AppCompatTextView) ((PopinDialogHelper) this.this$0).getContentView().findViewById(R.id.popin_title);
        }
        throw null;
    }

    public PopinTextLookup(int i, Object obj) {
        super(0);
        this.variant = i;
        this.this$0 = obj;
    }
}
