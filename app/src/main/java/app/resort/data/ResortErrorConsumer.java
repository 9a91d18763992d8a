/*
 * Error handler for a resort stream: for whatever Throwable arrives, it emits LoadingState(false)
 * on the repository's state subject, so loading also ends on failure.
 */
package app.resort.data;

public final class ResortErrorConsumer<T> implements io.reactivex.functions.Consumer {
    public final ResortRepository repository;

    public ResortErrorConsumer(ResortRepository resortRepository) {
        this.repository = resortRepository;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object o) {
        Throwable th = (Throwable) o;
        this.repository.getStateSubject().onNext(new ViewState.LoadingState(false));
    }
}
