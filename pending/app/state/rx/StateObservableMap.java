package app.state.rx;

import app.network.client.Resource;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

import q2.b.w.e.e.b0;

/**
 * Same branching as StateFlatMap. Success goes to the mapper, which must return a q2.b.h; Error
 * becomes a converted b0.
 */
public final class StateObservableMap<T, R> implements q2.b.v.h<Resource<T>, q2.b.h<Resource<R>>> {
    @Override
    public q2.b.h<Resource<R>> a(Resource<T> state) {
        if (state instanceof Resource.Success) {
            return (q2.b.h)mapper.invoke(((Resource.Success)state).data);
        } else if (state instanceof Resource.Error) {
            Resource<R> converted = ((Resource.Error<T>)state).toType();

            b0 just = new b0<>(converted);

            return just;
        }
        throw new NoWhenBranchMatchedException();
    }

    public final Function1 mapper;

    public StateObservableMap(Function1 mapper) {
        this.mapper = mapper;
    }
}
