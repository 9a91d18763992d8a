package app.trip.dates;

import com.elvavio.normerex.domain.model.user.UserProfile;

import app.profile.UserProfile2;
import g1.y.b.Function1;
import g1.y.c.Intrinsics;
import g1.y.c.Lambda;

/**
 * Maps the profile body to the domain UserProfile. It holds no state, so the single shared
 * instance serves every call.
 */
public final class UserProfileMapper extends Lambda implements Function1<UserProfile2, UserProfile> {
    public static final UserProfileMapper instance = new UserProfileMapper();

    public UserProfileMapper() {
        super(1);
    }

    @Override // g1.y.b.Function1
    public UserProfile invoke(UserProfile2 userProfile2) {
        Intrinsics.d(userProfile2, "cmsUserProfile");
        return UserProfileMapperKt.toUserProfile(userProfile2);
    }
}
