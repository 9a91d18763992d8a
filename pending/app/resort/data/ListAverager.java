package app.resort.data;

import g1.y.c.Intrinsics;

import java.util.List;

public final class ListAverager<T, R> implements q2.b.v.h {
    public final ResortRepository repository;

    public ListAverager(ResortRepository resortRepository) {
        this.repository = resortRepository;
    }

    @Override // q2.b.v.h
    public Object a(Object o) {
        List list = (List) o;
        Intrinsics.e(list, "list");
        // An empty list is complete at once; otherwise every item adds an equal share.
        q2.b.h result = list.isEmpty() ? new q2.b.w.e.e.b0<>(new LoadState.Progress(1.0d)) : this.repository.imagePrefetcher.prefetch(list).v(new ScoreMapper<>(1.0d / ((double) list.size())));
        return result;
    }
}
