/*
 * Merges a details Resource (first argument) with a nodes Resource (second argument) for a single
 * item. If both succeed, the single SyleNorToConsolidate is converted by AppUtilsKt.toSyleNor
 * using the nodes list. Otherwise an Error from the nodes side, or failing that from the details
 * side, is retyped and returned. Any other pairing throws IllegalStateException. The result is
 * cast unchecked to R.
 */
package app.resort.data;

import app.util.AppUtilsKt;

import app.network.client.Resource;
import app.resort.sync.SyleNorToConsolidate;
import app.util.AppUtilsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ResultMerger<T1, T2, R> implements io.reactivex.functions.BiFunction<T1, T2, R> {
    @Override
    public final R apply(T1 t, T2 u) {
        Intrinsics.checkNotNullParameter(t, "t");
        Intrinsics.checkNotNullParameter(u, "u");
        Resource nodesResource = (Resource) u;
        Resource detailResource = (Resource) t;
        Resource retype;
        if ((nodesResource instanceof Resource.Success) && (detailResource instanceof Resource.Success)) {
            retype = new Resource.Success<>(AppUtilsKt.toSyleNor((SyleNorToConsolidate) ((Resource.Success) detailResource).getData(), (List) ((Resource.Success) nodesResource).getData()));
        } else if (nodesResource instanceof Resource.Error) {
            retype = ((Resource.Error) nodesResource).retype();
        } else if (detailResource instanceof Resource.Error) {
            retype = ((Resource.Error) detailResource).retype();
        } else {
            throw new IllegalStateException("Check failed.".toString());
        }
        return (R) retype;
    }
}
