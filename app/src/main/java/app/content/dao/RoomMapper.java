/*
 * RxJava mapping function that turns a list of persisted content rows into Room models by parsing
 * each row's JSON with the repository's Gson; output order follows input order.
 */
package app.content.dao;

import app.resort.summary.PersistedContentSerialized;
import com.elvavio.normerex.domain.model.content.Room;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import io.reactivex.functions.Function;
import kotlin.collections.CollectionsKt;

public final class RoomMapper<T, R> implements Function {
    public final ContentRepository3 repository;

    @Override
    public Object apply(Object value) {
        Iterable list = (List) value;
        Intrinsics.checkNotNullParameter(list, "list");
        // Sized from the input when it is a Collection, otherwise with a default capacity of 10.
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator iterator = list.iterator();

        while(iterator.hasNext()) {
            Object item = iterator.next();
            PersistedContentSerialized it = (PersistedContentSerialized)item;
            // Every row is parsed as a Room whatever its stored content type.
            Room room = (Room)repository.gson.fromJson(it.data, Room.class);
            destination.add(room);
        }

        return (List)destination;
    }

    public RoomMapper(ContentRepository3 repository) {
        this.repository = repository;
    }
}
