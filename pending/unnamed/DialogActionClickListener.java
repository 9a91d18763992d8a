/*
 * Runs a dialog button action and dismisses an AlertDialog; which field holds which object depends
 * on kind.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import g1.y.b.Function0;

public final class DialogActionClickListener implements View.OnClickListener
{
    // Selects which of the merged handlers runs.
    public final int kind;
    /**
     * Kind 0 expects first to be the Function0 action and dialog to be the AlertDialog, and
     * invokes before dismissing. Kind 1 expects the two types swapped and dismisses before
     * invoking.
     */
    public final Object first;
    public final Object dialog;

    @Override
    public final void onClick(final View view) {
        final int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                throw null;
            }
            ((AlertDialog)this.first).dismiss();
            ((Function0)this.dialog).invoke();
        }
        else {
            ((Function0)this.first).invoke();
            ((AlertDialog)this.dialog).dismiss();
        }
    }

    public DialogActionClickListener(final int kind, final Object first, final Object dialog) {
        this.kind = kind;
        this.first = first;
        this.dialog = dialog;
    }
}
