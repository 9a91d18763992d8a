package app.content.dao;

import app.resort.summary.PersistedContentSerialized;

import com.elvavio.normerex.domain.model.content.ResortInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ResortInfoMapper<T, R> implements q2.b.v.h {

    public final ContentRepository holder;

    public ResortInfoMapper(final ContentRepository holder) {
        super();
        this.holder = holder;
    }

    /**
     * Parses the data string of each PersistedContentSerialized into a ResortInfo through
     * holder.gson. The output keeps the input's order and size.
     */
    @Override
    public Object a(final Object list) {
        Iterable iterable = (List) list;
        g1.y.c.i_2.e(iterable, "list");
        final ArrayList arrayList = new ArrayList(p2.q.a.a_2.f(iterable, 10));
        final Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            arrayList.add((ResortInfo) holder.gson.e(((PersistedContentSerialized) iterator.next()).data, ResortInfo.class));
        }
        return arrayList;
    }
}
