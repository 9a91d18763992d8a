package app.cache;

import android.content.Context;

import g1.y.c.Intrinsics;

/**
 * Holds one Context for the holder's whole life; the field is final.
 */
public final class AppContextHolder {
    public final Context context;

    public AppContextHolder(Context context) {
        Intrinsics.e(context, "context");
        this.context = context;
    }
}
