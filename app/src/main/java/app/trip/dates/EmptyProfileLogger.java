/*
 * Action that logs an error-level message under the cm.user tag when run; reading
 * TripModule.tripModule first forces that class to be initialised if it is not already.
 */
package app.trip.dates;

import android.util.Log;

import io.reactivex.functions.Action;

public final class EmptyProfileLogger implements Action {
    public static final EmptyProfileLogger INSTANCE = new EmptyProfileLogger();

    @Override
    public final void run() {
        org.koin.core.module.Module module = TripModule.tripModule;
        Log.e("cm.user", "Empty user profile successfully");
    }
}
