/*
 * Typed RxJava Function, shared through INSTANCE, that maps a Resource to a Timeslots Resource
 * through toTimeslotsResult.
 */
package app.resort.map;

import app.network.client.Resource;
import kotlin.jvm.internal.Intrinsics;

public final class TimeslotsResultMapper<T, R> implements io.reactivex.functions.Function<T, R> {
    public static final TimeslotsResultMapper INSTANCE = new TimeslotsResultMapper<>();

    @Override
    public R apply(T o) {
        // Delegates to toTimeslotsResult, exactly as ResultTimeslotsMapper does.
        Resource resource = (Resource) o;
        // A null resource is rejected here before the call is delegated.
        Intrinsics.checkNotNullParameter(resource, "it");
        return (R) ResortMappersKt.toTimeslotsResult(resource);
    }
}
