/*
 * RxJava flatMap step over Resource values: a Success's data is handed to mapper, which must
 * return an Observable of Resources, while an Error is retyped and emitted once as a single-item
 * Observable.
 */
package app.state.rx;

import app.network.client.Resource;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

import io.reactivex.internal.operators.observable.ObservableJust;

public final class StateFlatMap<T, R> implements io.reactivex.functions.Function<Resource<T>, io.reactivex.Observable<Resource<R>>> {
    public final Function1 mapper;

    public StateFlatMap(Function1 mapper) {
        this.mapper = mapper;
    }

    @Override
    public io.reactivex.Observable<Resource<R>> apply(Resource<T> state) {
        if (state instanceof Resource.Success) {
            return (io.reactivex.Observable)mapper.invoke(((Resource.Success)state).getData());
        } else if (state instanceof Resource.Error) {
            Resource<R> converted = ((Resource.Error<T>)state).retype();

            // ObservableJust emits the one value and then completes, just as Observable.just does.
            ObservableJust just = new ObservableJust<>(converted);

            return just;
        }
        throw new NoWhenBranchMatchedException();
    }

}
