/*
 * Converts a CMS UserProfile2 into the domain UserProfile through toUserProfile and fails fast on
 * a null input. TripRepository.fetchUserProfile passes the shared instance to NetworkFetcher as
 * the body converter.
 */
package app.trip.dates;

import com.elvavio.normerex.domain.model.user.UserProfile;

import app.profile.UserProfile2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserProfileMapper extends Lambda<UserProfile> implements Function1<UserProfile2, UserProfile> {
    public static final UserProfileMapper instance = new UserProfileMapper();

    public UserProfileMapper() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public UserProfile invoke(UserProfile2 userProfile2) {
        Intrinsics.checkNotNullExpressionValue(userProfile2, "cmsUserProfile");
        return UserProfileMapperKt.toUserProfile(userProfile2);
    }
}
