/*
 * Stateless flatMap step on the user-profile stream in TripRefreshMapper: each Resource becomes a
 * one-item stream.
 */
package app.trip.sync;

import app.network.client.Resource;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableJust;

public final class JustStateMapper<T, R> implements Function {
    public static final JustStateMapper INSTANCE = new JustStateMapper();

    @Override
    public Object apply(Object obj) {
        // Any item that is not a Resource throws ClassCastException here.
        Resource resource = (Resource) obj;
        Intrinsics.checkNotNullParameter(resource, "it");
        // Wraps each state in ObservableJust, so every profile state reaches LoginTypeConsumer
        // unchanged.
        return new ObservableJust<>(resource);
    }
}
