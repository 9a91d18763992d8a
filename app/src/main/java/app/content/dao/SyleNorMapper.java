/*
 * Converts a list of persisted resort rows into a list of SyleNor, one per row and in input order,
 * by parsing each row's data JSON with the Gson of the ContentRepository3 given at construction.
 */
package app.content.dao;

import com.elvavio.normerex.domain.model.SyleNor;

import app.resort.summary.PersistedResortSerialized;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class SyleNorMapper<T, R> implements Function<T, R> {
    @Override
    public R apply(T t) {
        // T and R are unchecked, so the input must really be a List of PersistedResortSerialized;
        // an empty list yields an empty result.
        Iterable list = (List) t;
        // For a list the capacity is its size; 10 is only the fallback for non-collections.
        ArrayList destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (PersistedResortSerialized item : (Iterable<PersistedResortSerialized>) list) {
            destination.add((SyleNor) converter.gson.fromJson(item.data, SyleNor.class));
        }
        return (R) destination;
    }

    public final ContentRepository3 converter;

    public SyleNorMapper(ContentRepository3 contentRepository) {
        this.converter = contentRepository;
    }
}
