package app.resort.data;

import app.network.client.Resource;
import app.resort.sync.SyleNorToConsolidate;
import g1.y.c.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ListMerger<T1, T2, R> implements q2.b.v.b {
    @Override // q2.b.v.b
    public final Object a(Object t, Object u) {
        Intrinsics.f(t, "t");
        Intrinsics.f(u, "u");
        Resource nodesResource = (Resource) u;
        Resource detailsResource = (Resource) t;
        Resource retype;
        // Both resources must be Success before any detail is merged.
        if ((nodesResource instanceof Resource.Success) && (detailsResource instanceof Resource.Success)) {
            Iterable iterable = (Iterable) ((Resource.Success) detailsResource).data;
            Collection arrayList = new ArrayList<>(p2.q.a.a.f(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                // Every detail is combined with the same nodes list, so the result has one entry
                // per detail, in order.
                arrayList.add(i.f.a.d.a.j0((SyleNorToConsolidate) it.next(), (List) ((Resource.Success) nodesResource).data));
            }
            retype = new Resource.Success<>(arrayList);
        } else if (nodesResource instanceof Resource.Error) {
            retype = ((Resource.Error) nodesResource).retype();
        } else if (detailsResource instanceof Resource.Error) {
            retype = ((Resource.Error) detailsResource).retype();
        } else {
            // Reached when neither resource is an Error but at least one is not a Success.
            throw new IllegalStateException("Check failed.".toString());
        }
        return retype;
    }
}
