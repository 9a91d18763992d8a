/*
 * Lazy initializer that inflates the two-button popin layout from the given context.
 */
package app.ui.popin;

import android.content.Context;
import android.view.LayoutInflater;

import com.elvavio.normerex.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PopinInflater extends Lambda implements Function0 {
    public final Context $context;

    @Override
    public Object invoke() {
        // No parent is passed, so the view stays detached until the dialog builder sets it as the
        // dialog view.
        return LayoutInflater.from(this.$context).inflate(R.layout.popin_two_button, null);
    }

    public PopinInflater(Context context) {
        super(0);
        this.$context = context;
    }
}
