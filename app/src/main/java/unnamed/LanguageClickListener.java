/*
 * A language-button action. Each id maps to one fixed Language, which is passed to changeLanguage
 * on the view model of the fragment held by the LanguageButtonsBinder in first: id 0 gives FRENCH,
 * 1 gives ENGLISH and 2 gives PORTUGUESE. The call returns Unit.INSTANCE.
 */
package unnamed;

import app.talmenix.LanguageButtonsBinder;
import com.elvavio.normerex.domain.model.Language;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LanguageClickListener extends Lambda implements Function0 {
    // Selects which of the merged actions runs.
    public final int id;
    public final Object first;

    public LanguageClickListener(int id, Object first) {
        super(0);
        this.id = id;
        this.first = first;
    }

    @Override
    public final Object invoke() {
        // The view model is reached through the binder's fragment on each call, so nothing from it
        // is held in this object.
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            case 0:
                ((LanguageButtonsBinder) this.first).fragment.getViewModel().changeLanguage(Language.FRENCH);
                break;
            case 1:
                ((LanguageButtonsBinder) this.first).fragment.getViewModel().changeLanguage(Language.ENGLISH);
                break;
            case 2:
                ((LanguageButtonsBinder) this.first).fragment.getViewModel().changeLanguage(Language.PORTUGUESE);
                break;
            default:
                // An id other than 0, 1 or 2 throws a NullPointerException, and the language stays
                // unchanged.
                throw null;
        }
        return unit;
    }
}
