package app.resort.data;

import com.elvavio.normerex.domain.model.SyleNor;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import unnamed.SyleNorProperty;

/**
 * The input must be a List of SyleNor. Unpublished resorts are dropped even when their text
 * matches. The query is fixed per instance, so each new query needs a new filter.
 */
public final class ResortSearchFilter<T, R> implements q2.b.v.h {
    public final String $searchQuery;

    public ResortSearchFilter(String str) {
        this.$searchQuery = str;
    }

    @Override
    public Object a(Object o) {
        List list = (List) o;
        Intrinsics.e(list, "resortList");
        ArrayList arrayList = new ArrayList();
        // Keep published resorts whose search text contains the normalized query, then sort them.
        for (Object t : list) {
            if (StringsKt.b(((SyleNor) t).getSearchTextContent(), i.f.a.d.a.Q(this.$searchQuery), true) && ((SyleNor) t).getPublished()) {
                arrayList.add(t);
            }
        }
        return CollectionsKt.a0(arrayList, i.f.a.c.f.n.n.o(SyleNorProperty.nameComparator, SyleNorProperty.countryComparator));
    }
}
