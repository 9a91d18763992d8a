/*
 * Shared, stateless RxJava Function that wraps a list in Resource.Success; a null list fails the
 * check instead of being wrapped.
 */
package app.resort.sync;

import app.network.client.Resource;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import io.reactivex.functions.Function;

public final class ListToEventMapper<T, R> implements Function {
    public static final ListToEventMapper INSTANCE = new ListToEventMapper<>();

    @Override
    public Object apply(Object obj) {
        List it = (List) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return new Resource.Success<>(it);
    }
}
