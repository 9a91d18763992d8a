package app.resort.data;

import com.elvavio.normerex.domain.model.SyleNor;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import unnamed.SyleNorProperty;

import app.util.AppUtilsKt;

/**
 * The input must be a List of SyleNor. Unpublished resorts are dropped even when their text
 * matches. The query is fixed per instance, so each new query needs a new filter.
 */
public final class ResortSearchFilter<T, R> implements io.reactivex.functions.Function {
    public final String $searchQuery;

    public ResortSearchFilter(String str) {
        this.$searchQuery = str;
    }

    @Override
    public Object apply(Object o) {
        List list = (List) o;
        Intrinsics.checkNotNullParameter(list, "resortList");
        ArrayList arrayList = new ArrayList();
        // Keep published resorts whose search text contains the normalized query, then sort them.
        for (Object t : list) {
            if (StringsKt.contains(((SyleNor) t).getSearchTextContent(), AppUtilsKt.normalize(this.$searchQuery), true) && ((SyleNor) t).getPublished()) {
                arrayList.add(t);
            }
        }
        return CollectionsKt.sortedWith(arrayList, ComparisonsKt.compareBy(SyleNorProperty.IS_DISABLED, SyleNorProperty.NAME));
    }
}
