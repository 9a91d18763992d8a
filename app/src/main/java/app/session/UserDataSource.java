/*
 * Declares the user-session operations. Six methods return Observable streams, and five of those
 * emit Resource values; fetchToken and fetchFakeToken return a Disposable, and logout returns
 * nothing.
 */
package app.session;

import app.network.client.Resource;

import com.elvavio.normerex.domain.model.NoValue;
import com.elvavio.normerex.domain.model.Trip;
import com.elvavio.normerex.domain.model.login.QuickLoginCredentials;
import com.elvavio.normerex.domain.model.user.UserProfile;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

/**
 * DataModuleConfig binds this type as Single. UserDataSourceFactory creates it as an
 * AuthRepository.
 */
public interface UserDataSource {

    Observable<Resource<UserProfile>> observeUserProfile();

    Observable<SessionEvent> sessionEvents();

    Observable<Resource<NoValue>> deleteAccount();

    Observable<Resource<Trip>> observeTrip(long tripId);

    /**
     * Returns a Disposable rather than a stream, so the caller can dispose the work but receives
     * no result through the return value.
     */
    Disposable fetchToken(String code);

    Observable<Resource<String>> quickLogin(QuickLoginCredentials credentials);

    void logout();

    Observable<Resource<String>> confirmEmail(String email);

    Disposable fetchFakeToken(String code);

}
