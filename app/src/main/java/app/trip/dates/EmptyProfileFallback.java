/*
 * RxJava flatMap function for a network profile result. A Resource.Success passes through
 * unchanged as a one-item Observable. Any other Resource is replaced by the profile from the
 * database Maybe given to the constructor, or by the empty user profile if that Maybe completes
 * without a value.
 */
package app.trip.dates;

import com.elvavio.normerex.domain.model.user.UserProfileKt;

import app.network.client.Resource;
import io.reactivex.Maybe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableJust;
import io.reactivex.internal.operators.single.SingleJust;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyProfileFallback<T, R> implements Function {
    public final Maybe source;

    public EmptyProfileFallback(Maybe profileFromDb) {
        this.source = profileFromDb;
    }

    // Keeps a successful network result, otherwise falls back to the stored profile or the empty one
    @Override
    public ObservableSource apply(Object o) {
        Resource resource = (Resource) o;
        Intrinsics.checkNotNullParameter(resource, "it");
        if (resource instanceof Resource.Success) {
            return new ObservableJust<>(resource);
        }
        // ProfileSuccessWrapper wraps the stored UserProfile in a Success, and switchIfEmpty with
        // a Single turns the chain into a Single, so exactly one item is emitted.
        return this.source.map(ProfileSuccessWrapper.INSTANCE).switchIfEmpty(new SingleJust<>(new Resource.Success<>(UserProfileKt.getEMPTY_USER_PROFILE()))).toObservable();
    }
}
