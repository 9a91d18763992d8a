/*
 * RxJava function, shared through INSTANCE, that converts a Resource of CMS timeslot data into a
 * Resource of Timeslots through toTimeslotsResult.
 */
package app.resort.map;

import app.network.client.Resource;
import kotlin.jvm.internal.Intrinsics;

public final class ResultTimeslotsMapper<T, R> implements io.reactivex.functions.Function {
    public static final ResultTimeslotsMapper INSTANCE = new ResultTimeslotsMapper<>();

    @Override // io.reactivex.functions.Function
    public Object apply(Object o) {
        // Delegates to toTimeslotsResult, exactly as TimeslotsResultMapper does.
        Resource resource = (Resource) o;
        // A null resource throws here before any conversion.
        Intrinsics.checkNotNullParameter(resource, "it");
        return ResortMappersKt.toTimeslotsResult(resource);
    }
}
