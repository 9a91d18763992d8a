/*
 * Resolves one button of the language chooser dialog on demand by searching the owner's content
 * view for a view id picked by the index. LanguageChooserDialog wraps one instance per button in a
 * Kotlin lazy value, so the lookup runs once, on the first read of that button.
 */
package i.a.a.a.languagedialog;

import androidx.appcompat.widget.AppCompatButton;

import com.elvavio.normerex.R;

import kotlin.jvm.internal.Lambda;

/**
 * Looks up one of the dialog's buttons: 0 English, 1 French, 2 positive, 3 Portuguese.
 */
public final class ButtonLookup extends Lambda implements kotlin.jvm.functions.Function0 {

    public final int index;
    /**
     * Held as Object and cast to LanguageChooserDialog on every call, so an owner of another type
     * only fails with a ClassCastException when invoke runs, not at construction.
     */
    public final Object owner;

    public ButtonLookup(int index, Object owner) {
        // Arity 0 matches Function0: the lazy wrapper calls invoke with no arguments.
        super(0);
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        if (i == 0) {
            return (AppCompatButton) ((LanguageChooserDialog) this.owner).getContentView().findViewById(R.id.button_english);
        } else if (i == 1) {
            return (AppCompatButton) ((LanguageChooserDialog) this.owner).getContentView().findViewById(R.id.button_french);
        } else if (i == 2) {
            return (AppCompatButton) ((LanguageChooserDialog) this.owner).getContentView().findViewById(R.id.positive_button);
        } else if (i == 3) {
            return (AppCompatButton) ((LanguageChooserDialog) this.owner).getContentView().findViewById(R.id.button_portuguese);
        } else {
            throw null;
        }
    }
}
