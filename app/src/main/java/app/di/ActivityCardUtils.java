package app.di;

import android.app.AlertDialog;

/**
 * Static helpers shared by the screens (R8 had merged them into one class). Each part adds the
 * members its screens call.
 */
public final class ActivityCardUtils {

    public static void dismissDialog(AlertDialog alertDialog) {
        alertDialog.dismiss();
    }
}
