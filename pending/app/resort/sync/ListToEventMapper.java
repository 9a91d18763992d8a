package app.resort.sync;

import app.network.client.Resource;
import g1.y.c.Intrinsics;

import java.util.List;

/**
 * Wraps every list, empty ones included, in Success, so it never yields an error.
 */
public final class ListToEventMapper<T, R> implements q2.b.v.h {
    public static final ListToEventMapper INSTANCE = new ListToEventMapper<>();

    @Override
    public Object a(Object obj) {
        List it = (List) obj;
        Intrinsics.e(it, "it");
        return new Resource.Success<>(it);
    }
}
