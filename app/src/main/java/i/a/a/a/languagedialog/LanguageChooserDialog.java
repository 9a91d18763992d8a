/*
 * Language picker built on BaseAlertDialog. The constructor places the inflated layout into an
 * AlertDialog builder that uses DialogTheme. Every control is a lazy lookup by view id into that
 * one layout: DialogLayoutProvider inflates the layout once, and ButtonLookup and the local
 * CloseButtonLookup find the controls in it. Later reads return the same view objects.
 */
package i.a.a.a.languagedialog;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import app.dialog.BaseAlertDialog;

import com.elvavio.normerex.R;

import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;

import androidx.appcompat.app.AlertDialog.Builder;
import kotlin.LazyKt;

public final class LanguageChooserDialog extends BaseAlertDialog {

    public final Builder builder;

    public final Lazy dialogView;

    public final Lazy englishButton;

    public final Lazy frenchButton;

    public final Lazy portugueseButton;

    public final Lazy closeButton;

    public final Lazy positiveButton;

    @Override
    public View getContentView() {
        // Each call goes through the lazy value, so every caller gets the same inflated view.
        return (View) dialogView.getValue();
    }

    @Override
    public Builder createDialogBuilder() {
        // Returns the builder made in the constructor, so the base class gets the builder that
        // already holds the content view.
        return builder;
    }

    public final AppCompatButton getEnglishButton() {
        return (AppCompatButton) englishButton.getValue();
    }

    public final AppCompatButton getFrenchButton() {
        return (AppCompatButton) frenchButton.getValue();
    }

    public final AppCompatButton getPortugueseButton() {
        return (AppCompatButton) portugueseButton.getValue();
    }

    public LanguageChooserDialog(Context context) {
        super();
        // Must be assigned before the builder setup below, because getContentView reads this lazy
        // value; calling it there inflates the layout inside the constructor.
        this.dialogView = LazyKt.lazy(new DialogLayoutProvider(context));

        Builder dialogBuilder = new Builder(context, R.style.DialogTheme);
        dialogBuilder.setView(getContentView());
        this.builder = dialogBuilder;

        // The button lookups only search the view that is already inflated, so their order among
        // themselves doesn't matter.
        this.positiveButton = LazyKt.lazy(new ButtonLookup(2, this));

        this.englishButton = LazyKt.lazy(new ButtonLookup(0, this));

        this.frenchButton = LazyKt.lazy(new ButtonLookup(1, this));

        this.portugueseButton = LazyKt.lazy(new ButtonLookup(3, this));

        // Lazily looks up the close button in the inflated dialog view.
        final class CloseButtonLookup extends Lambda implements kotlin.jvm.functions.Function0 {
            CloseButtonLookup() {
                super(0);
            }

            @Override
            public Object invoke() {
                return (AppCompatImageView) LanguageChooserDialog.this.getContentView()
                        .findViewById(R.id.close_button);
            }
        }
        // Like the button lazies, the close button is only searched for when it is first read.
        this.closeButton = LazyKt.lazy(new CloseButtonLookup());
    }
}
