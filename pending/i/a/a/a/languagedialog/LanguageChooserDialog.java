package i.a.a.a.languagedialog;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import app.dialog.BaseAlertDialog;

import com.elvavio.normerex.R;

import g1.g;
import g1.y.c.j;

import p2.b.c.g.a;
import p2.q.a.a_2;

/**
 * Dialog whose content view and buttons are all resolved lazily through a_2.D. Every button lookup
 * searches the one view held by dialogView.
 */
public final class LanguageChooserDialog extends BaseAlertDialog {

    public final a builder;

    public final g dialogView;

    public final g englishButton;

    public final g frenchButton;

    public final g portugueseButton;

    public final g closeButton;

    public final g positiveButton;

    @Override
    public View getContentView() {
        return (View) dialogView.getValue();
    }

    /**
     * Always returns the single builder created in the constructor, never a new one.
     */
    @Override
    public a createDialogBuilder() {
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
        this.dialogView = a_2.D(new DialogLayoutProvider(context));

        a dialogBuilder = new a(context, R.style.DialogTheme);
        dialogBuilder.a.m = getContentView();
        this.builder = dialogBuilder;

        // Each lookup runs findViewById on getContentView() the first time its getter asks for it.
        this.positiveButton = a_2.D(new ButtonLookup(2, this));

        this.englishButton = a_2.D(new ButtonLookup(0, this));

        this.frenchButton = a_2.D(new ButtonLookup(1, this));

        this.portugueseButton = a_2.D(new ButtonLookup(3, this));

        // Lazily looks up the close button in the inflated dialog view.
        final class CloseButtonLookup extends j implements g1.y.b.a {
            CloseButtonLookup() {
                super(0);
            }

            @Override
            public Object invoke() {
                return (AppCompatImageView) LanguageChooserDialog.this.getContentView()
                        .findViewById(R.id.close_button);
            }
        }
        this.closeButton = a_2.D(new CloseButtonLookup());
    }
}
