/*
 * Stateless function that wraps a non-null UserProfile in Resource.Success; UserRepository uses
 * the shared INSTANCE to turn the cached database profile into a success result.
 */
package app.trip.dates;

import com.elvavio.normerex.domain.model.user.UserProfile;

import app.network.client.Resource;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileSuccessMapper<T, R> implements Function {
    public static final ProfileSuccessMapper INSTANCE = new ProfileSuccessMapper<>();

    @Override
    public Object apply(Object o) {
        UserProfile userProfile = (UserProfile) o;
        // A null profile throws here instead of producing a Success with no data.
        Intrinsics.checkNotNullParameter(userProfile, "it");
        return new Resource.Success<>(userProfile);
    }
}
