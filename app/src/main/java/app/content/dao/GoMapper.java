/*
 * Maps each PersistedContentSerialized in a list to a Go object by parsing its data with the Gson
 * of the given ContentRepository3, keeping input order in a new list.
 */
package app.content.dao;

import com.elvavio.normerex.domain.model.Go;

import app.resort.summary.PersistedContentSerialized;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class GoMapper<T, R> implements Function<T, R> {
    public GoMapper(ContentRepository3 repository) {
        this.converter = repository;
    }

    @Override
    public Object apply(Object object) {
        List<PersistedContentSerialized> list = (List<PersistedContentSerialized>) object;
        Intrinsics.checkNotNullParameter(list, "list");
        Iterable items = (Iterable)list;
        // Pre-sized to the input's size, so 5 rows give capacity 5.
        Collection result = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10)));
        Iterator iterator = items.iterator();

        while(iterator.hasNext()) {
            Object item = iterator.next();
            PersistedContentSerialized it = (PersistedContentSerialized)item;
            // Null data yields a null element; invalid JSON throws out of apply.
            Object parsed = converter.gson.fromJson(it.data, Go.class);
            result.add( parsed);
        }
        return (List)result;
    }

     public final ContentRepository3 converter;
}
