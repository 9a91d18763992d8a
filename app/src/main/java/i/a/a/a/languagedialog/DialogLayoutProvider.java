/*
 * Inflates the language chooser layout with no parent view, so LanguageChooserDialog can create
 * its content view lazily and pass it to the dialog builder.
 */
package i.a.a.a.languagedialog;

import android.content.Context;
import android.view.LayoutInflater;

import com.elvavio.normerex.R;

import kotlin.jvm.internal.Lambda;

public final class DialogLayoutProvider extends Lambda implements kotlin.jvm.functions.Function0 {

    public final Context context;

    public DialogLayoutProvider(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public Object invoke() {
        return LayoutInflater.from(this.context).inflate(R.layout.dialog_language_chooser, null);
    }
}
