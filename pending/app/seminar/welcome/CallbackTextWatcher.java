package app.seminar.welcome;

import android.text.Editable;
import android.text.TextWatcher;

public final class CallbackTextWatcher implements TextWatcher {
    public final g1.y.b.l<String, g1.s> callback;

    /**
     * Only afterTextChanged forwards text; this and beforeTextChanged do nothing.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public CallbackTextWatcher(g1.y.b.l<? super String, g1.s> function1) {
        this.callback = (g1.y.b.l<String, g1.s>) function1;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        g1.y.b.l<String, g1.s> function1 = this.callback;
        // A null Editable becomes an empty string, so the callback never receives null.
        String obj = editable != null ? editable.toString() : null;
        if (obj == null) {
            obj = "";
        }
        function1.invoke(obj);
    }
}
