/*
 * Wraps UserProfileMapperKt.toUserProfile as a function object, which observeUserProfile passes to
 * mapState.
 */
package app.session

import app.profile.UserProfile2
import app.trip.dates.UserProfileMapperKt
import com.elvavio.normerex.domain.model.user.UserProfile

object UserProfileMapper: (UserProfile2) -> UserProfile {
    override fun invoke(profile: UserProfile2): UserProfile = UserProfileMapperKt.toUserProfile(profile)
}
