package app.content.dao;

import app.resort.summary.PersistedContentSerialized;
import com.elvavio.normerex.domain.model.content.AccommodationCategory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AccommodationCategoryMapper<T, R> implements q2.b.v.h {
    public final ContentRepository3 repository;

    // Turns every stored item of the list back into an AccommodationCategory
    @Override
    public Object a(Object obj) {
        // An empty list yields an empty ArrayList.
        Iterable iterable = (List) obj;
        g1.y.c.i_2.e(iterable, "list");
        ArrayList arrayList = new ArrayList(p2.q.a.a_2.f(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            // Every element must be PersistedContentSerialized, or the cast throws
            // ClassCastException. The output keeps input order, with one AccommodationCategory per
            // element.
            arrayList.add((AccommodationCategory) this.repository.gson.e(((PersistedContentSerialized) it.next()).data, AccommodationCategory.class));
        }
        return arrayList;
    }

    public AccommodationCategoryMapper(ContentRepository3 contentRepository3) {
        this.repository = contentRepository3;
    }
}
