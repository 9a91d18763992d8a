/*
 * Converts stored content rows into Childcare objects by parsing each row's data string as JSON
 * with the Gson inside the ContentRepository3 passed to the constructor. As an RxJava Function it
 * can be used with map over emitted row lists.
 */
package app.content.dao;

import app.resort.summary.PersistedContentSerialized;
import com.elvavio.normerex.domain.model.content.Childcare;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ChildcareMapper<T, R> implements Function<List<PersistedContentSerialized>, List<Childcare>> {
    public final ContentRepository3 converters;

    public ChildcareMapper(ContentRepository3 converters) { this.converters = converters; }

    @Override public List<Childcare> apply(List<PersistedContentSerialized> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // One Childcare per row, in input order; an empty list yields an empty list.
        List<Childcare> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<PersistedContentSerialized> iterator = list.iterator();

        while (iterator.hasNext()) {
            PersistedContentSerialized persisted = iterator.next();
            String data = persisted.data;
            // A null data string makes Gson return null, which is added to the result as a null
            // element.
            Childcare childcare = (Childcare) this.converters.gson.fromJson(data, Childcare.class);
            result.add(childcare);
        }

        return result;
    }
}
