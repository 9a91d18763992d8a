/*
 * Combines a details Resource (first argument) and a nodes Resource (second argument) into one
 * Resource, as an RxJava BiFunction. When both succeed, each SyleNorToConsolidate in the details
 * list is converted by AppUtilsKt.toSyleNor against the same nodes list, and the results keep the
 * input order.
 */
package app.resort.data;

import app.network.client.Resource;
import app.resort.sync.SyleNorToConsolidate;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ListMerger<T1, T2, R> implements io.reactivex.functions.BiFunction {
    @Override // io.reactivex.functions.BiFunction
    public final Object apply(Object t, Object u) {
        Intrinsics.checkNotNullParameter(t, "t");
        Intrinsics.checkNotNullParameter(u, "u");
        Resource nodesResource = (Resource) u;
        Resource detailsResource = (Resource) t;
        Resource retype;
        if ((nodesResource instanceof Resource.Success) && (detailsResource instanceof Resource.Success)) {
            Iterable iterable = (Iterable) ((Resource.Success) detailsResource).getData();
            Collection arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                arrayList.add(app.util.AppUtilsKt.toSyleNor((SyleNorToConsolidate) it.next(), (List) ((Resource.Success) nodesResource).getData()));
            }
            retype = new Resource.Success<>(arrayList);
        } else if (nodesResource instanceof Resource.Error) {
            retype = ((Resource.Error) nodesResource).retype();
        } else if (detailsResource instanceof Resource.Error) {
            retype = ((Resource.Error) detailsResource).retype();
        } else {
            // Reached when neither side is an Error and the two are not both Success, for example
            // when one side is a Resource variant other than those two.
            throw new IllegalStateException("Check failed.".toString());
        }
        return retype;
    }
}
