/*
 * Provides one shared dialog click listener whose onClick runs no code when a button is pressed.
 */
package app.map.markers;

import android.content.DialogInterface;

public final class CancelClickListener
implements DialogInterface.OnClickListener {
    public static final CancelClickListener INSTANCE = new CancelClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
    }
}
