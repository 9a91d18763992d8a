/*
 * Shared dialog button handler that only dismisses its dialog; AvailabilityHandler uses it for the
 * too-many-requests popup.
 */
package app.liverequest;

import android.content.DialogInterface;

public final class DismissPopupListener implements DialogInterface.OnClickListener {
    public static final DismissPopupListener INSTANCE = new DismissPopupListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
