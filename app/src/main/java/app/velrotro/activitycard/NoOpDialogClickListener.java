/*
 * Dialog click handler whose onClick does nothing, shared as one INSTANCE where a listener is
 * required.
 */
package app.velrotro.activitycard;

import android.content.DialogInterface;

public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {

    public static final NoOpDialogClickListener INSTANCE = new NoOpDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
