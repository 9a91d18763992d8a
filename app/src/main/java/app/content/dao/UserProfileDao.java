/*
 * Contract for one stored user profile: observe it as a Maybe, clear it as a Completable, or save
 * it synchronously.
 */
package app.content.dao;

import com.elvavio.normerex.domain.model.user.UserProfile;
import io.reactivex.Maybe;
import io.reactivex.Completable;

public interface UserProfileDao {

    Maybe<UserProfile> observeUserProfile();

    Completable clearUserProfile();

    void saveUserProfile(UserProfile profile);
}
