/*
 * RxJava Action that, when run, emits LoadingState(false) on the repository's viewState to mark
 * loading as finished; it takes no data and returns nothing.
 */
package app.resort.sync;

import app.resort.data.ViewState;

public final class ResetStateAction implements io.reactivex.functions.Action {
    public final TaxonomyRepository repository;

    public ResetStateAction(TaxonomyRepository taxonomyRepository) {
        this.repository = taxonomyRepository;
    }

    @Override
    public final void run() {
        this.repository.viewState.onNext(new ViewState.LoadingState(false));
    }
}
