/*
 * TextWatcher that passes the full current text to a one-argument Kotlin function after every
 * edit; beforeTextChanged and onTextChanged do nothing. A null Editable is forwarded as an empty
 * string, so the callback never receives null.
 */
package app.seminar.welcome;

import android.text.Editable;
import android.text.TextWatcher;

public final class CallbackTextWatcher implements TextWatcher {
    public final kotlin.jvm.functions.Function1<String, ?> callback;

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public CallbackTextWatcher(kotlin.jvm.functions.Function1<? super String, ?> function1) {
        // The cast only narrows the wildcard type, so that invoke can be handed a String.
        this.callback = (kotlin.jvm.functions.Function1<String, ?>) function1;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        kotlin.jvm.functions.Function1<String, ?> function1 = this.callback;
        String obj = editable != null ? editable.toString() : null;
        if (obj == null) {
            obj = "";
        }
        function1.invoke(obj);
    }
}
