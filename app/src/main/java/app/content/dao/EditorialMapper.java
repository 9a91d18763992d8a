/*
 * Maps stored content rows to Editorial objects by parsing each row's data string as JSON with the
 * Gson held by the ContentRepository3 supplied at construction. Being an RxJava Function, it fits
 * a map step over lists of rows.
 */
package app.content.dao;

import app.resort.summary.PersistedContentSerialized;
import com.elvavio.normerex.domain.model.content.Editorial;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class EditorialMapper<T, R> implements Function<List<PersistedContentSerialized>, List<Editorial>> {
    public final ContentRepository3 converters;

    public EditorialMapper(ContentRepository3 converters) { this.converters = converters; }

    @Override public List<Editorial> apply(List<PersistedContentSerialized> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // Results keep the order of the rows, one per row, and an empty input gives an empty list.
        List<Editorial> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<PersistedContentSerialized> iterator = list.iterator();

        while (iterator.hasNext()) {
            PersistedContentSerialized persisted = iterator.next();
            String data = persisted.data;
            // For a row whose data is null, Gson returns null and that null is added as an
            // element.
            Editorial editorial = (Editorial) this.converters.gson.fromJson(data, Editorial.class);
            result.add(editorial);
        }

        return result;
    }
}
