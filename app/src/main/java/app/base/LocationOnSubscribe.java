package app.base;

import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;


import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Cancellable;

import kotlin.jvm.internal.Intrinsics;

/**
 * For each subscriber, registers a DeviceLocationCallback with the fused client and removes that
 * callback when the subscription is disposed.
 */
public final class LocationOnSubscribe<T> implements ObservableOnSubscribe<BaseModel> {

    public final FusedLocationProviderClient client;
    public final LocationRequest request;

    @Override
    public final void subscribe(final ObservableEmitter<BaseModel> emitter) {
        Intrinsics.checkNotNullParameter(emitter, "e");
        // This is one callback per subscription. It holds only this emitter, so subscribers never
        // see each other's updates.
        final DeviceLocationCallback callback = new DeviceLocationCallback(emitter);

        // Registers the callback for location updates on the calling thread's looper
        // Updates are delivered through the subscribing thread's Looper. Subscribe on a thread
        // that has one, such as the main thread; myLooper() returns null otherwise.
        client.requestLocationUpdates(request, callback, Looper.myLooper());

        // This must remove the same callback instance that was registered above, or updates would
        // keep arriving after disposal.
        final Cancellable cancellable = new Cancellable() {
            @Override
            public final void cancel() {
                client.removeLocationUpdates(callback);
            }
        };
        // A CancellableDisposable runs cancel() once when disposed.
        emitter.setCancellable(cancellable);
    }

    public LocationOnSubscribe(FusedLocationProviderClient client, LocationRequest request) {
        this.client = client;
        this.request = request;
    }
}
