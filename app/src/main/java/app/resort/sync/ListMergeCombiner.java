/*
 * Merges two Resource results for an RxJava pairing step: the first argument holds the resort to
 * update, the second a list of dependent data, and two successes become one success built by
 * toSyleNor.
 */
package app.resort.sync;

import app.network.client.Resource;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/* Combines the resort to update with its dependent data; an error from either side is passed on. */
public final class ListMergeCombiner<T1, T2, R> implements io.reactivex.functions.BiFunction {
    @Override
    public final Object apply(Object t, Object u) {
        Intrinsics.checkNotNullParameter(t, "t");
        Intrinsics.checkNotNullParameter(u, "u");
        Resource dependentData = (Resource) u;
        Resource resortToUpdate = (Resource) t;
        Object result;
        if ((dependentData instanceof Resource.Success) && (resortToUpdate instanceof Resource.Success)) {
            result = new Resource.Success<>(app.util.AppUtilsKt.toSyleNor((SyleNorToConsolidate) ((Resource.Success) resortToUpdate).getData(), (List) ((Resource.Success) dependentData).getData()));
        } else if (dependentData instanceof Resource.Error) {
            result = ((Resource.Error) dependentData).retype();
        } else {
            // Here dependentData is not an Error, so resortToUpdate must be one; any other mix,
            // such as a success paired with a non-Error state, throws.
            if (!(resortToUpdate instanceof Resource.Error)) {
                throw new IllegalStateException("Check failed.".toString());
            }
            result = ((Resource.Error) resortToUpdate).retype();
        }
        return result;
    }
}
