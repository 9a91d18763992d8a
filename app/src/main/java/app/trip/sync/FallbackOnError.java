/*
 * Function for flatMap over Resource states: an Error whose failure is a Failure.Connection is
 * replaced by the stream the fallback thunk returns, and every other state is re-emitted as a
 * one-item stream.
 */
package app.trip.sync;

import app.network.client.Failure;
import app.network.client.Resource;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableJust;

public final class FallbackOnError<T, R> implements Function<T, ObservableSource<R>> {
    public final Function0 fallback;

    public FallbackOnError(Function0 fallback) {
        this.fallback = fallback;
    }

    @Override
    public ObservableSource<R> apply(T obj) {
        ObservableSource result;
        Resource resource = (Resource) obj;
        Intrinsics.checkNotNullParameter(resource, "state");
        // Both tests must hold, so other errors, such as a Failure.UserSession, pass through
        // unchanged instead of falling back; a null state throws first.
        if ((resource instanceof Resource.Error) && (((Resource.Error) resource).getError() instanceof Failure.Connection)) {
            result = (ObservableSource) fallback.invoke();
        } else {
            result = new ObservableJust<>((R) resource);
        }
        return result;
    }
}
