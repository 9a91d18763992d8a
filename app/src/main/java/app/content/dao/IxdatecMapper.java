package app.content.dao;

import app.resort.summary.PersistedContentSerialized;
import com.elvavio.normerex.domain.model.content.ixdatec.Ixdatec;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Builds one Ixdatec per input row, in input order, reading only each row's data field; the
 * row's other fields are ignored.
 */
public final class IxdatecMapper<T, R> implements Function<List<PersistedContentSerialized>, List<Ixdatec>> {
    public final ContentRepository3 converters;

    public IxdatecMapper(ContentRepository3 converters) { this.converters = converters; }

    @Override public List<Ixdatec> apply(List<PersistedContentSerialized> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        List<Ixdatec> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<PersistedContentSerialized> iterator = list.iterator();

        while (iterator.hasNext()) {
            PersistedContentSerialized persisted = iterator.next();
            String data = persisted.data;
            // The cast assumes every stored data string describes a Ixdatec.
            Ixdatec ixdatec = (Ixdatec) this.converters.gson.fromJson(data, Ixdatec.class);
            result.add(ixdatec);
        }

        return result;
    }
}
