package app.session;

import app.network.client.Resource;

import com.elvavio.normerex.domain.model.NoValue;
import com.elvavio.normerex.domain.model.Trip;
import com.elvavio.normerex.domain.model.login.QuickLoginCredentials;
import com.elvavio.normerex.domain.model.user.UserProfile;

import io.reactivex.Observable;

import q2.b.t.c;

/**
 * DataModuleConfig binds this type as Single. UserDataSourceFactory creates it as an
 * AuthRepository.
 */
public interface UserDataSource {

    Observable<Resource<UserProfile>> observeUserProfile();

    Observable<SessionEvent> observeSessionEvents();

    Observable<Resource<NoValue>> deleteAccount();

    Observable<Resource<Trip>> observeTrip(long tripId);

    Observable<Resource<String>> fetchToken(String email);

    Observable<Resource<String>> quickLogin(QuickLoginCredentials credentials);

    void logout();

    c confirmEmail(String email);

    c resetPassword(String email);

}
