/*
 * An RxJava Function that converts a list of PersistedContentSerialized rows into
 * AccommodationCategory objects by parsing each row's data string with the Gson held by the
 * injected ContentRepository3.
 */
package app.content.dao;

import app.resort.summary.PersistedContentSerialized;
import com.elvavio.normerex.domain.model.content.AccommodationCategory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;
import kotlin.collections.CollectionsKt;

public final class AccommodationCategoryMapper<T, R> implements Function {
    public final ContentRepository3 repository;

    // Turns every stored item of the list back into an AccommodationCategory
    @Override
    public Object apply(Object obj) {
        Iterable iterable = (List) obj;
        Intrinsics.checkNotNullParameter(iterable, "list");
        // Presizes the result to the input's size when it is a Collection, otherwise to 10; output
        // keeps input order, and an empty list yields an empty list.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            // An element of another type throws ClassCastException.
            arrayList.add((AccommodationCategory) this.repository.gson.fromJson(((PersistedContentSerialized) it.next()).data, AccommodationCategory.class));
        }
        return arrayList;
    }

    public AccommodationCategoryMapper(ContentRepository3 contentRepository3) {
        this.repository = contentRepository3;
    }
}
