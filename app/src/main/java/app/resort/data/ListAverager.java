/*
 * Turns a list into an Observable of progress steps. An empty list emits a single Progress of 1.0.
 * Otherwise the repository's image prefetcher fetches the list, and ScoreMapper maps each emission
 * with a share of 1/size, so four items give 0.25 each.
 */
package app.resort.data;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ListAverager<T, R> implements io.reactivex.functions.Function<T, R> {
    public final ResortRepository repository;

    public ListAverager(ResortRepository resortRepository) {
        this.repository = resortRepository;
    }

    @Override // io.reactivex.functions.Function
    public R apply(T o) {
        List list = (List) o;
        Intrinsics.checkNotNullParameter(list, "list");
        // An empty list is complete at once; otherwise every item adds an equal share.
        io.reactivex.Observable result = list.isEmpty() ? io.reactivex.Observable.just(new ViewState.Progress(1.0d)) : this.repository.getImagePrefetcher().fetchImages(list).map(new ScoreMapper<>(1.0d / ((double) list.size())));
        return (R) result;
    }
}
