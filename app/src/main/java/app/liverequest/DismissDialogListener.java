/*
 * Shared dialog button handler that only dismisses its dialog; AvailabilityHandler uses it for the
 * service-closed popup.
 */
package app.liverequest;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
