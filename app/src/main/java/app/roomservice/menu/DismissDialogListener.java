/*
 * Dialog click listener that closes the dialog it was clicked in, whichever button or index fired;
 * one shared static instance serves every caller.
 */
package app.roomservice.menu;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener dismissListener = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
