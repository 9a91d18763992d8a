/*
 * Converts a list of PersistedContentSerialized rows into Poi objects, one per row in the same
 * order, using the Gson exposed by the ContentRepository3 passed in.
 */
package app.content.dao;

import com.elvavio.normerex.domain.model.content.Poi;

import app.resort.summary.PersistedContentSerialized;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PoiMapper<T, R> implements Function<T, R> {
    public PoiMapper(ContentRepository3 repository) {
        this.converter = repository;
    }


    @Override
    public Object apply(Object object) {
        List<PersistedContentSerialized> list = (List<PersistedContentSerialized>) object;
        // A null list is rejected at once. Because of the unchecked cast above, an element of
        // another type fails with ClassCastException in the loop instead.
        Intrinsics.checkNotNullParameter(list, "list");
        Iterable items = (Iterable)list;
        Collection result = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10)));
        Iterator iterator = items.iterator();

        while(iterator.hasNext()) {
            Object item = iterator.next();
            PersistedContentSerialized it = (PersistedContentSerialized)item;
            // Gson gives null for null data, so the output has one entry per input row, nulls
            // included.
            Object parsed = converter.gson.fromJson(it.data, Poi.class);
            result.add( parsed);
        }

        return (List)result;
    }

     public final ContentRepository3 converter;
}
