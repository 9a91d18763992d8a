/*
 * Parses each row's data string with the Gson of the ContentRepository3 given at construction,
 * collecting the results into a new ArrayList without changing the input.
 */
package app.content.dao;

import com.elvavio.normerex.domain.model.content.DrameRex;

import app.resort.summary.PersistedContentSerialized;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Maps persisted content rows to DrameRex objects, one per row, in input order.
 */
public final class DrameRexMapper<T, R> implements Function<T, R> {
    public DrameRexMapper(ContentRepository3 repository) {
        this.converter = repository;
    }

    @Override
    public Object apply(Object object) {
        List<PersistedContentSerialized> list = (List<PersistedContentSerialized>) object;
        Intrinsics.checkNotNullParameter(list, "list");
        Iterable items = (Iterable)list;
        // Sized from the list, so 3 rows give capacity 3; the 10 is only the fallback for
        // iterables without a size.
        Collection result = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10)));
        Iterator iterator = items.iterator();

        while(iterator.hasNext()) {
            Object item = iterator.next();
            PersistedContentSerialized it = (PersistedContentSerialized)item;
            // Gson returns null for a null data string, so such a row adds a null element.
            // Malformed JSON throws and fails the whole mapping.
            Object parsed = converter.gson.fromJson(it.data, DrameRex.class);
            result.add(parsed);
        }

        return (List)result;
    }

     public final ContentRepository3 converter;
}
