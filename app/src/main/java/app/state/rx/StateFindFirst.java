/*
 * RxJava mapping step that replaces the list inside a Success Resource with its first item that
 * passes predicate, or with a content error carrying message when none does. Errors pass through
 * retyped, and any other Resource subtype throws NoWhenBranchMatchedException.
 */
package app.state.rx;

import app.network.client.Failure;
import app.network.client.Resource;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

import java.util.Iterator;

public final class StateFindFirst<T, R> implements io.reactivex.functions.Function<Resource<T>, Resource<R>> {
    @Override
    public Resource<R> apply(Resource<T> state) {
        if (state instanceof Resource.Success) {
            Function1 predicate = this.predicate;
            Iterable items = (Iterable)((Resource.Success)state).getData();
            Object found;
            Iterator iterator = items.iterator();

            // The loop stops at the first match, so items after it are never passed to predicate.
            while (true) {
                if (iterator.hasNext()) {
                    Object item = iterator.next();
                    if (!((Boolean)predicate.invoke(item)).booleanValue()) {
                        continue;
                    }

                    found = item;
                    break;
                }

                // Reached only when the iterator runs out without a match.
                found = null;
                break;
            }

            // No match is reported as a content error
            Resource result;
            // A matching item that is itself null looks the same as no match, so it also yields
            // the error; for example, [3, 4, 6] with is-even gives Success(4).
            if (found != null) {
                result = new Resource.Success<>(found);
            } else {
                result = new Resource.Error<>((Failure)(new Failure.CmsDataError("cm.content", message)));
            }

            return (Resource<R>)result;
        } else if (state instanceof Resource.Error) {
            return ((Resource.Error<T>)state).retype();
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    public final Function1 predicate;
    public final String message;


    public StateFindFirst(Function1 predicate, String message) {
        this.predicate = predicate;
        this.message = message;
    }
}
