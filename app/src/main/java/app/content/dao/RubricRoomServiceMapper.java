/*
 * Maps a list of persisted content rows to RubricRoomService models inside an RxJava chain, one
 * model per row in the same order, parsed from each row's data field with the Gson held by
 * ContentRepository3.
 */
package app.content.dao;

import com.elvavio.normerex.domain.model.content.RubricRoomService;
import app.resort.summary.PersistedContentSerialized;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import io.reactivex.functions.Function;
import kotlin.collections.CollectionsKt;

public final class RubricRoomServiceMapper<T, R> implements Function {
    public final ContentRepository3 repository;

    @Override
    public Object apply(Object value) {
        Iterable list = (List) value;
        // A null list throws here before any parsing.
        Intrinsics.checkNotNullParameter(list, "list");
        // Capacity falls back to 10 when the input size is unknown.
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator iterator = list.iterator();

        while(iterator.hasNext()) {
            Object item = iterator.next();
            PersistedContentSerialized it = (PersistedContentSerialized)item;
            // No content type check is made, so the rows must already hold RubricRoomService JSON.
            RubricRoomService rubricRoomService = (RubricRoomService)repository.gson.fromJson(it.data, RubricRoomService.class);
            destination.add(rubricRoomService);
        }

        return (List)destination;
    }

    public RubricRoomServiceMapper(ContentRepository3 repository) {
        this.repository = repository;
    }
}
