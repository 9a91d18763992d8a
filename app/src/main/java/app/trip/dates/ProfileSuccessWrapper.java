/*
 * Stateless function that wraps a non-null UserProfile in Resource.Success; EmptyProfileFallback
 * uses its INSTANCE to wrap the stored profile when the network result is not a success.
 */
package app.trip.dates;

import com.elvavio.normerex.domain.model.user.UserProfile;

import app.network.client.Resource;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileSuccessWrapper<T, R> implements Function {
    public static final ProfileSuccessWrapper INSTANCE = new ProfileSuccessWrapper<>();

    @Override
    public Object apply(Object o) {
        UserProfile userProfile = (UserProfile) o;
        Intrinsics.checkNotNullParameter(userProfile, "it");
        return new Resource.Success<>(userProfile);
    }
}
