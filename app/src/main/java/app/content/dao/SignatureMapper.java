/*
 * Converts persisted content rows into Signature models inside an RxJava chain, decoding each
 * row's data string with the repository's Gson and keeping input order; an empty input gives an
 * empty list.
 */
package app.content.dao;

import com.elvavio.normerex.domain.model.Signature;
import app.resort.summary.PersistedContentSerialized;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import io.reactivex.functions.Function;
import kotlin.collections.CollectionsKt;

public final class SignatureMapper<T, R> implements Function {
    public final ContentRepository3 repository;

    @Override
    public Object apply(Object value) {
        Iterable list = (List) value;
        Intrinsics.checkNotNullParameter(list, "list");
        // Presized to the input count, or 10 when the input is not a Collection.
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator iterator = list.iterator();

        while(iterator.hasNext()) {
            Object item = iterator.next();
            PersistedContentSerialized it = (PersistedContentSerialized)item;
            // Each row's JSON is read as a Signature regardless of its stored type.
            Signature signature = (Signature)repository.gson.fromJson(it.data, Signature.class);
            destination.add(signature);
        }

        return (List)destination;
    }

    public SignatureMapper(ContentRepository3 repository) {
        this.repository = repository;
    }
}
