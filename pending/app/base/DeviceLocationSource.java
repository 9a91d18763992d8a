package app.base;

import android.content.Context;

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

        // Only a result of 0 counts as granted.
        int permission = p2.h.c.a.a(context, "android.permission.ACCESS_FINE_LOCATION");
        final boolean hasPermission = permission == 0;
        // Without the permission, the stream emits a single DeviceLocationPermissionError and
        // completes, and the location client is never asked for updates.
        if (!hasPermission) {
            DeviceLocationPermissionError permissionError = new DeviceLocationPermissionError();
            return new ObservableJust<>(permissionError);
        }

        LocationRequest request = new LocationRequest();
        request.v = true;
        request.n = 100;
        request.o = 500L;
        if (0 == 0) {
            double d = (double) 500L;
            Double.isNaN(d);
            Double.isNaN(d);
            // 500 / 6.0 = 83.33, and the cast truncates it to 83.
            request.p = (long) (d / 6.0);
        }
        // Observable.create runs this source once per subscriber, so every subscriber registers
        // its own updates.
        LocationOnSubscribe<BaseModel> source = new LocationOnSubscribe<>(client, request);
        ObservableCreate<BaseModel> locationObservable = new ObservableCreate<>(source);
        Intrinsics.checkNotNullExpressionValue(locationObservable, "Observable.create { e ->\u2026)\n            }\n        }");
        return locationObservable;
    }

}
