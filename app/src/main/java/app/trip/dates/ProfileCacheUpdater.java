/*
 * Side-effect consumer for a network profile stream: on each Success it stores the current time as
 * the repository's last sync moment and saves the profile through the DAO, and it ignores every
 * other state.
 */
package app.trip.dates;

import com.elvavio.normerex.domain.model.user.UserProfile;

import app.network.client.Resource;
import io.reactivex.functions.Consumer;

public final class ProfileCacheUpdater<T> implements Consumer {
    public final UserRepository repository;

    public ProfileCacheUpdater(UserRepository userRepository) {
        this.repository = userRepository;
    }

    @Override
    public void accept(Object o) {
        Resource resource = (Resource) o;
        if (resource instanceof Resource.Success) {
            UserRepository userRepository = this.repository;
            UserProfile data = (UserProfile) ((Resource.Success) resource).getData();
            // This timestamp is what getUserProfile compares against its five-minute window.
            userRepository.lastSyncMillis = userRepository.currentTimeProvider.currentMillis();
            userRepository.userProfileDao.saveUserProfile(data);
        }
    }
}
