package app.resort.data;

public final class ResortErrorConsumer<T> implements q2.b.v.e {
    public final ResortRepository repository;

    public ResortErrorConsumer(ResortRepository resortRepository) {
        this.repository = resortRepository;
    }

    @Override // q2.b.v.e
    public void accept(Object o) {
        Throwable th = (Throwable) o;
        // The throwable is ignored. Any error only ends the loading state.
        this.repository.stateSubject.m(new LoadState.Loading(false));
    }
}
