/*
 * RxJava error consumer that emits LoadingState(false) on the repository's viewState, so a failed
 * load does not leave the loading flag set.
 */
package app.resort.sync;

import app.resort.data.ViewState;

public final class ResetStateOnError<T> implements io.reactivex.functions.Consumer {
    public final TaxonomyRepository repository;

    public ResetStateOnError(TaxonomyRepository taxonomyRepository) {
        this.repository = taxonomyRepository;
    }

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        this.repository.viewState.onNext(new ViewState.LoadingState(false));
    }
}
