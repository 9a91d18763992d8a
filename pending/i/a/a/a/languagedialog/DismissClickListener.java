package i.a.a.a.languagedialog;

import android.view.View;

import g1.s;

import p2.b.c.q;

public final class DismissClickListener implements View.OnClickListener {

    public final g1.y.b.a action;
    public final LanguageChooserDialog dialog;

    public DismissClickListener(LanguageChooserDialog languageChooserDialog, g1.y.b.a action) {
        this.dialog = languageChooserDialog;
        this.action = action;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The action runs before dismissal. A null action only dismisses, and a null dialog field
        // skips the dismissal.
        g1.y.b.a action = this.action;
        if (action != null) {
            s result = (s) action.invoke();
        }
        q shownDialog = this.dialog.dialog;
        if (shownDialog != null) {
            shownDialog.dismiss();
        }
    }
}
