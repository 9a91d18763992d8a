/*
 * Click handler for the language chooser: it runs an optional action and then dismisses the dialog
 * that the LanguageChooserDialog currently holds.
 */
package i.a.a.a.languagedialog;

import android.view.View;

import kotlin.Unit;

import androidx.appcompat.app.AppCompatDialog;

public final class DismissClickListener implements View.OnClickListener {

    public final kotlin.jvm.functions.Function0 action;
    public final LanguageChooserDialog dialog;

    public DismissClickListener(LanguageChooserDialog languageChooserDialog, kotlin.jvm.functions.Function0 action) {
        this.dialog = languageChooserDialog;
        this.action = action;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        kotlin.jvm.functions.Function0 action = this.action;
        // A null action is allowed; the dialog is still dismissed, always after the action
        // returns.
        if (action != null) {
            Unit result = (Unit) action.invoke();
        }
        AppCompatDialog shownDialog = this.dialog.dialog;
        // When the chooser holds no dialog, the click only runs the action.
        if (shownDialog != null) {
            shownDialog.dismiss();
        }
    }
}
