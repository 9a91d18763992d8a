package app.resort.data;

import g1.y.c.Intrinsics;

public final class DoubleSumReducer<T1, T2, R> implements q2.b.v.b {
    public final ResortRepository repository;

    public DoubleSumReducer(ResortRepository resortRepository) {
        this.repository = resortRepository;
    }

    @Override // q2.b.v.b
    public Object a(Object o, Object o1) {
        LoadState.Progress previous = (LoadState.Progress) o;
        LoadState.Progress next = (LoadState.Progress) o1;
        Intrinsics.e(previous, "previous");
        Intrinsics.e(next, "next");
        // Adds two progress values, e.g. 0.25 + 0.25 gives 0.5. The sum is returned and also
        // published to the state subject.
        double sum = previous.value + next.value;
        LoadState.Progress total = new LoadState.Progress(sum);
        this.repository.stateSubject.m(new LoadState.Progress(sum));
        return total;
    }
}
