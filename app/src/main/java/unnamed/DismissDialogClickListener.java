/*
 * Click handler that only dismisses the stored AlertDialog; variants 0 and 1 behave the same, and
 * any other variant throws a NullPointerException before dismissing.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final int variant;
    public final Object dialog;

    public DismissDialogClickListener(int i, Object obj) {
        this.variant = i;
        this.dialog = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.variant != 0 && this.variant != 1) {
            throw null;
        }
        ((AlertDialog) this.dialog).dismiss();
    }
}
