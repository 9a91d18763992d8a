/*
 * RxJava map step that applies mapper to the data of a Success and wraps the result in a new
 * Success, passing Errors on retyped.
 */
package app.state.rx;

import app.network.client.Resource;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

public final class StateMap<T, R> implements io.reactivex.functions.Function<Resource<T>, Resource<R>> {
    @Override
    public Resource<R> apply(Resource<T> it) {
        if (it instanceof Resource.Success) {
            // Whatever mapper returns, null included, becomes the new Success data.
            Resource success = new Resource.Success(mapper.invoke(((Resource.Success)it).getData()));

            return success;
        } else if (it instanceof Resource.Error) {
            return ((Resource.Error<T>)it).retype();
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    public final Function1 mapper;

    public StateMap(Function1 mapper) {
        this.mapper = mapper;
    }
}
