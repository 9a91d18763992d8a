package app.base;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.location.FusedLocationProviderClient;
import app.base.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

import i.f.a.c.f.l.l.a0;
import i.f.a.c.f.l.l.c0;
import i.f.a.c.f.l.l.d0;
import i.f.a.c.f.l.l.f0;
import i.f.a.c.f.l.l.h;
import i.f.a.c.f.l.l.k;
import i.f.a.c.f.l.l.l;
import i.f.a.c.f.l.l.o;
import i.f.a.c.f.l.l.o0;
import i.f.a.c.f.l.l.z;
import i.f.a.c.i.g.q;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Cancellable;
import io.reactivex.internal.disposables.CancellableDisposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.operators.observable.ObservableCreate;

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
        q internalRequest = new q(request, q.y, null, false, false, false, null, false, false, null, Long.MAX_VALUE);
        // Updates are delivered through the subscribing thread's Looper. Subscribe on a thread
        // that has one, such as the main thread; myLooper() returns null otherwise.
        Looper currentLooper = Looper.myLooper();
        Preconditions.m(currentLooper != null, "Can't create handler inside thread that has not called Looper.prepare()");
        Looper looper = Looper.myLooper();
        // The listener type is the simple name of app.base.LocationCallback, not the library
        // class.
        String listenerType = LocationCallback.class.getSimpleName();
        Preconditions.checkNotNull(callback, "Listener must not be null");
        Preconditions.checkNotNull(looper, "Looper must not be null");
        Preconditions.checkNotNull(listenerType, "Listener type must not be null");
        h listenerHolder = new h<>(looper, callback, listenerType);
        i.f.a.c.j.e unregisterFunction = new i.f.a.c.j.e(client, listenerHolder);
        i.f.a.c.j.d registerFunction = new i.f.a.c.j.d(client, unregisterFunction, callback, null, internalRequest, listenerHolder);
        l registration = new l<>(null);
        registration.a = registerFunction;
        registration.b = unregisterFunction;
        registration.c = listenerHolder;
        registration.d = 2436;
        Preconditions.d(true, "Must set register function");
        Preconditions.d(registration.b != null, "Must set unregister function");
        Preconditions.d(registration.c != null, "Must set holder");
        h.a listenerKey = registration.c.c;
        Preconditions.checkNotNull(listenerKey, "Key must not be null");
        h registeredHolder = registration.c;
        k registerMethod = new d0(registration, registeredHolder, null, true, registration.d);
        o unregisterMethod = new f0(registration, listenerKey);
        Runnable runnable = c0.n;
        Preconditions.checkNotNull(registeredHolder.c, "Listener has already been released.");
        Preconditions.checkNotNull(unregisterMethod.a, "Listener has already been released.");
        i.f.a.c.f.l.l.e apiManager = client.h;
        TaskCompletionSource<Void> taskSource = new TaskCompletionSource<>();
        apiManager.b(taskSource, registerMethod.d, client);
        o0 registrationTask = new o0(new a0(registerMethod, unregisterMethod, runnable), taskSource);
        Handler handler = apiManager.m;
        handler.sendMessage(handler.obtainMessage(8, new z(registrationTask, apiManager.i_3.get(), client)));

        // This must remove the same callback instance that was registered above, or updates would
        // keep arriving after disposal.
        final Cancellable cancellable = new Cancellable() {
            @Override
            public final void cancel() {
                client.removeLocationUpdates(callback);
            }
        };
        // A CancellableDisposable runs cancel() once when disposed.
        DisposableHelper.s((ObservableCreate.CreateEmitter) emitter, new CancellableDisposable(cancellable));
    }

    public LocationOnSubscribe(FusedLocationProviderClient client, LocationRequest request) {
        this.client = client;
        this.request = request;
    }
}
