/*
 * Adds two progress values as an RxJava BiFunction. Each call casts both inputs to
 * ViewState.Progress, sums their amounts, pushes the sum to the repository's state subject and
 * returns it as a new Progress.
 */
package app.resort.data;

import kotlin.jvm.internal.Intrinsics;

public final class DoubleSumReducer<T1, T2, R> implements io.reactivex.functions.BiFunction<T1, T2, R> {
    public final ResortRepository repository;

    public DoubleSumReducer(ResortRepository resortRepository) {
        this.repository = resortRepository;
    }

    @Override // io.reactivex.functions.BiFunction
    public R apply(T1 o, T2 o1) {
        // Either input that is not a Progress fails this cast with ClassCastException.
        ViewState.Progress previous = (ViewState.Progress) o;
        ViewState.Progress next = (ViewState.Progress) o1;
        Intrinsics.checkNotNullParameter(previous, "previous");
        Intrinsics.checkNotNullParameter(next, "next");
        // Adds two progress values, e.g. 0.25 + 0.25 gives 0.5. The sum is returned and also
        // published to the state subject.
        double sum = previous.getAmount() + next.getAmount();
        ViewState.Progress total = new ViewState.Progress(sum);
        this.repository.getStateSubject().onNext(new ViewState.Progress(sum));
        return (R) total;
    }
}
