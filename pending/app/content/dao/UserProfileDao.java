package app.content.dao;

import com.elvavio.normerex.domain.model.user.UserProfile;

/**
 * Observes, clears and saves the stored user profile.
 */
public interface UserProfileDao {

    q2.b.e<UserProfile> observeUserProfile();

    q2.b.a clearUserProfile();

    void saveUserProfile(UserProfile profile);
}
