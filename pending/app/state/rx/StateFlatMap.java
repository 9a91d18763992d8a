package app.state.rx;

import app.network.client.Resource;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

import q2.b.w.e.e.b0;

/**
 * Success runs the mapper, which must return a q2.b.h. Error is converted with toType and wrapped
 * in b0. Any other state throws.
 */
public final class StateFlatMap<T, R> implements q2.b.v.h<Resource<T>, q2.b.h<Resource<R>>> {
    public final Function1 mapper;

    public StateFlatMap(Function1 mapper) {
        this.mapper = mapper;
    }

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

}
