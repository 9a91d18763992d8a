/*
 * Bridges fused location provider callbacks into an RxJava emitter. Each location result becomes a
 * DeviceLocation passed to onNext. A report that location is unavailable pushes a
 * LocationUnavailableError and then completes the stream. Failures therefore travel as ordinary
 * items rather than through onError, and subscribers tell them apart by type.
 */
package app.base;

import android.location.Location;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import io.reactivex.ObservableEmitter;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceLocationCallback extends LocationCallback {

    /**
     * Owned by the subscription that built this callback in LocationOnSubscribe; every item goes
     * out through it.
     */
    public final ObservableEmitter emitter;

    public DeviceLocationCallback(ObservableEmitter emitter) {
        super();
        this.emitter = emitter;
    }

    @Override
    public void onLocationResult(LocationResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        ObservableEmitter localEmitter = this.emitter;
        // The last location is fetched once per coordinate; each null check throws if the result
        // carries no location, before anything is emitted.
        Location location = result.getLastLocation();
        Intrinsics.checkNotNullExpressionValue(location, "result.lastLocation");
        double latitude = location.getLatitude();
        Location lastLocation = result.getLastLocation();
        Intrinsics.checkNotNullExpressionValue(lastLocation, "result.lastLocation");
        double longitude = lastLocation.getLongitude();
        DeviceLocation deviceLocation = new DeviceLocation(latitude, longitude);
        localEmitter.onNext(deviceLocation);
    }

    @Override
    public void onLocationAvailability(LocationAvailability availability) {
        Intrinsics.checkNotNullParameter(availability, "availability");
        boolean hasLocation = availability.isLocationAvailable();
        // When location is available nothing is emitted here; positions arrive only through
        // onLocationResult.
        if (!hasLocation) {
            ObservableEmitter localEmitter = this.emitter;
            LocationUnavailableError unavailableError = new LocationUnavailableError();
            localEmitter.onNext(unavailableError);

            // Completion ends the stream after the error item, so results the provider delivers
            // later are dropped by the emitter.
            ObservableEmitter localEmitter2 = this.emitter;
            localEmitter2.onComplete();
        }
    }
}
