/*
 * RxJava mapping step that runs mapper over each item of the list in a Success and keeps the
 * non-null results in order, passing Errors on retyped.
 */
package app.state.rx;

import app.network.client.Resource;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class StateMapNotNull<T, R> implements io.reactivex.functions.Function<Resource<T>, Resource<R>> {
    @Override
    public Resource<R> apply(Resource<T> state) {
        if (state instanceof Resource.Success) {
            Iterable items = (Iterable)((Resource.Success)state).getData();
            ArrayList mapped = new ArrayList();

            // Keep only the non-null results of the mapper
            for (Object item : items) {
                Object result = mapper.invoke(item);
                if (result != null) {
                    mapped.add(result);
                }
            }

            // Unlike StateFilterList, an empty result stays a Success; for example, ["1", "x",
            // "3"] with a parse-or-null mapper gives Success([1, 3]), and all-null results give
            // Success([]).
            return (Resource<R>)(new Resource.Success(mapped));
        } else if (state instanceof Resource.Error) {
            return ((Resource.Error<T>)state).retype();
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    public final Function1 mapper;

    public StateMapNotNull(Function1 mapper) {
        this.mapper = mapper;
    }
}
