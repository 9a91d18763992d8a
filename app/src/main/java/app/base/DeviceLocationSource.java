/*
 * Produces the app's location stream. observeLocation first checks the fine location permission;
 * if it is missing, the result is a one-item stream holding DeviceLocationPermissionError.
 * Otherwise it builds a fast high-accuracy request and wraps a new fused provider client in an
 * Observable through LocationOnSubscribe. Updates are registered only when that Observable is
 * subscribed, and their DeviceLocationCallback emits positions.
 */
package app.base;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.internal.operators.observable.ObservableJust;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceLocationSource implements LocationProvider {

    public final Context context;

    public DeviceLocationSource(Context context) {
        this.context = context;
    }

    @Override
    public Observable<BaseModel> observeLocation() {

        Context context = this.context;
        Api<Api.ApiOptions.NoOptions> locationApi = LocationServices.API;
        FusedLocationProviderClient client = new FusedLocationProviderClient(context);

        // The permission is read once per call, and 0 means granted, so a permission granted later
        // takes effect only on a new observeLocation call.
        int permission = ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION");
        final boolean hasPermission = permission == 0;
        if (!hasPermission) {
            DeviceLocationPermissionError permissionError = new DeviceLocationPermissionError();
            return new ObservableJust<>(permissionError);
        }

        LocationRequest request = new LocationRequest();
        // 100 is the high-accuracy priority, and updates are requested every 500 ms.
        request.setPriority(100);
        request.setInterval(500L);
        // 500 / 6.0 is 83.33, truncated by the cast to 83 ms as the fastest rate the app will
        // accept updates.
        request.setFastestInterval((long) (500L / 6.0));
        LocationOnSubscribe<BaseModel> source = new LocationOnSubscribe<>(client, request);
        ObservableCreate<BaseModel> locationObservable = new ObservableCreate<>(source);
        Intrinsics.checkNotNullExpressionValue(locationObservable, "Observable.create { e ->\u2026)\n            }\n        }");
        return locationObservable;
    }

}
