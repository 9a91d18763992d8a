/*
 * Mapping function that turns any profile Resource into a Success. A Success is returned as it is,
 * and every other Resource subtype becomes a Success holding the empty user profile.
 */
package app.trip.dates;

import com.elvavio.normerex.domain.model.user.UserProfile;
import com.elvavio.normerex.domain.model.user.UserProfileKt;

import app.network.client.Resource;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class EnsureSuccess<T, R> implements Function {
    public static final EnsureSuccess INSTANCE = new EnsureSuccess<>();

    @Override
    public Object apply(Object o) {
        Resource resource = (Resource) o;
        Intrinsics.checkNotNullParameter(resource, "it");
        // The cast is unchecked, so the Success is assumed to carry a UserProfile.
        Resource.Success<UserProfile> success = resource instanceof Resource.Success ? (Resource.Success) resource : null;
        return success == null ? new Resource.Success<>(UserProfileKt.getEMPTY_USER_PROFILE()) : success;
    }
}
