package app.resort.data;

public final class ResetFlagAction implements q2.b.v.a {
    public final ResortRepository repository;

    public ResetFlagAction(ResortRepository resortRepository) {
        this.repository = resortRepository;
    }

    @Override // q2.b.v.a
    public final void run() {
        // Ends the loading state when the action runs.
        this.repository.stateSubject.m(new LoadState.Loading(false));
    }
}
