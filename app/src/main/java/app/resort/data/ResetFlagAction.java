/*
 * Ends the loading state: each run emits LoadingState(false) on the repository's state subject, so
 * observers of that subject can react to it.
 */
package app.resort.data;

public final class ResetFlagAction implements io.reactivex.functions.Action {
    public final ResortRepository repository;

    public ResetFlagAction(ResortRepository resortRepository) {
        this.repository = resortRepository;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        this.repository.getStateSubject().onNext(new ViewState.LoadingState(false));
    }
}
