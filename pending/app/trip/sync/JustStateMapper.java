package app.trip.sync;

import app.network.client.Resource;

import g1.y.c.Intrinsics;

import q2.b.v.Function;
import q2.b.w.e.e.ObservableJust;

public final class JustStateMapper<T, R> implements Function {
    public static final JustStateMapper INSTANCE = new JustStateMapper();

    @Override
    public Object apply(Object obj) {
        Resource resource = (Resource) obj;
        Intrinsics.e(resource, "it");
        // Wraps each state in ObservableJust, so every profile state reaches LoginTypeConsumer
        // unchanged.
        return new ObservableJust<>(resource);
    }
}
