/*
 * RxJava Function that turns a list of stored content rows into ResortInfo objects by parsing each
 * row's data string as JSON with the Gson held by a ContentRepository3.
 */
package app.content.dao;

import app.resort.summary.PersistedContentSerialized;

import com.elvavio.normerex.domain.model.content.ResortInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;
import kotlin.collections.CollectionsKt;

public final class ResortInfoMapper<T, R> implements Function {

    /**
     * Only its gson field is read, once per list element, in apply.
     */
    public final ContentRepository3 holder;

    public ResortInfoMapper(final ContentRepository3 holder) {
        super();
        this.holder = holder;
    }

    /**
     * Parses the data string of each PersistedContentSerialized into a ResortInfo through
     * holder.gson. The output keeps the input's order and size.
     */
    @Override
    public Object apply(final Object list) {
        Iterable iterable = (List) list;
        Intrinsics.checkNotNullParameter(iterable, "list");
        // collectionSizeOrDefault takes the list's size as the capacity, or 10 when the Iterable
        // is not a Collection.
        final ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        final Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            // Every element is cast to PersistedContentSerialized, so an element of any other type
            // throws ClassCastException.
            arrayList.add((ResortInfo) holder.gson.fromJson(((PersistedContentSerialized) iterator.next()).data, ResortInfo.class));
        }
        return arrayList;
    }
}
