/*
 * Turns a checked radio button in a LanguageItemRow into a Language and hands it to the row's
 * current checked listener. The three known button ids map to ENGLISH, PORTUGUESE and FRENCH. Any
 * other id, or a row with no listener, does nothing.
 */
package app.settings;

import android.widget.RadioGroup;

import com.elvavio.normerex.R;
import com.elvavio.normerex.domain.model.Language;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LanguageRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final LanguageItemRow view;

    public LanguageRadioListener(LanguageItemRow languageItemRow) {
        this.view = languageItemRow;
    }

    /**
     * The listener is read from the row on every change, so one set after this object was created
     * is still used. Checking radio_button_french, for example, invokes it with Language.FRENCH.
     */
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        Function1<Language, Unit> function1;
        Language language;
        if (i == R.id.radio_button_english) {
            function1 = this.view.getCheckedListener();
            if (function1 != null) {
                language = Language.ENGLISH;
                Unit invoke = function1.invoke(language);
                return;
            }
            return;
        }
        if (i == R.id.radio_button_portuguese) {
            function1 = this.view.getCheckedListener();
            if (function1 != null) {
                language = Language.PORTUGUESE;
                Unit invoke2 = function1.invoke(language);
                return;
            }
            return;
        }
        if (i == R.id.radio_button_french && (function1 = this.view.getCheckedListener()) != null) {
            language = Language.FRENCH;
            Unit invoke3 = function1.invoke(language);
        }
    }
}
