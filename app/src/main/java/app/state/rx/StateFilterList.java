/*
 * RxJava mapping step that filters the list inside a Success Resource with predicate, keeping the
 * original order, and turns an empty result into a content error carrying message. Errors pass
 * through retyped, and any other Resource subtype throws NoWhenBranchMatchedException.
 */
package app.state.rx;

import app.network.client.Failure;
import app.network.client.Resource;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class StateFilterList<T, R> implements io.reactivex.functions.Function<Resource<T>, Resource<R>> {
    @Override
    public Resource<R> apply(Resource<T> state) {
        if (state instanceof Resource.Success) {

            // The Success data must be an Iterable and predicate must return a Boolean, or these
            // casts fail with ClassCastException.
            Iterable items = (Iterable)((Resource.Success)state).getData();
            Function1 predicate = this.predicate;
            ArrayList matching = new ArrayList();

            for (Object item : items) {
                if (((Boolean)predicate.invoke(item)).booleanValue()) {
                    matching.add(item);
                }
            }

            // An empty result is reported as a content error
            if (!matching.isEmpty()) {
                // For example, [1, 2, 3] with an is-even predicate gives Success([2]); an empty
                // input list also ends in the error branch.
                return (Resource<R>)(new Resource.Success<>(matching));
            } else {
                return (Resource<R>)(new Resource.Error<>((Failure)(new Failure.CmsDataError("cm.content", message))));
            }
        } else if (state instanceof Resource.Error) {
            return ((Resource.Error<T>)state).retype();
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    public final Function1 predicate;
    public final String message;

    public StateFilterList(Function1 predicate, String message) {
        this.predicate = predicate;
        this.message = message;
    }
}
