/*
 * Manages the user's session against the token, auth and user web services, keeping access and
 * refresh tokens in AppPreferences. Profile, trip and token-refresh requests are deduplicated
 * through requestCache: while one is in flight, every caller shares a single replaying Observable,
 * and the entry is removed once the upstream ends. Login has two steps: quickLogin or confirmEmail
 * yields an authorization code read from the final request URL, then fetchToken or fetchFakeToken
 * exchanges it, saves the tokens, restarts navigation and emits USER_LOGGED_IN on sessionEvents.
 * logout emits USER_LOGGED_OUT, clears the stored tokens and ids, and calls
 * navigator.openWelcome().
 */
package app.session

import android.util.Log
import app.cache.prefs.AppPreferences
import app.cms.model.CmsTrip
import app.analytics.tracking.AnalyticsTracker
import app.error.ErrorResponseParser
import app.error.RxErrorHandler.errorHandler as onUnhandledError
import app.network.client.Resource
import app.profile.UserProfile2
import app.network.client.Failure.UserSession
import app.network.cms.auth.TokenApi
import app.network.api.AuthApi
import app.network.api.UserApi
import app.net.model.ItemInfo
import app.time.DayProvider
import app.trip.sync.AuthHeaderProvider
import app.util.handleRetrofitError
import app.util.handleRetrofitResult
import app.util.mapState
import app.util.toRefreshParams
import app.util.toTokenBearerParams
import com.elvavio.normerex.domain.model.DayInterval
import com.elvavio.normerex.domain.model.NoValue
import com.elvavio.normerex.domain.model.SyleNor
import com.elvavio.normerex.domain.model.Trip
import com.elvavio.normerex.domain.model.TripRoom
import com.elvavio.normerex.domain.model.login.QuickLoginCredentials
import com.elvavio.normerex.domain.model.user.UserProfile
import com.elvavio.normerex.network.clubmedws.model.RefreshRequest
import com.elvavio.normerex.network.clubmedws.model.TokenBearerRequest
import com.elvavio.normerex.network.clubmedws.model.TokenBearerResponse
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import okhttp3.ResponseBody
import java.util.concurrent.ConcurrentHashMap
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import retrofit2.adapter.rxjava2.Result

/**
 * Log tag shared by this class and the login mappers in the same package.
 */
internal const val LOGIN_LOG_TAG = "cm.login"

class AuthRepository(
    private val api: TokenApi,
    private val fakeLoginApi: AuthApi,
    private val networkConfig: ItemInfo,
    private val preferences: AppPreferences,
    private val navigator: AnalyticsTracker,
    private val mainThreadScheduler: Scheduler,
    private val networkParameters: AuthHeaderProvider,
    private val userApi: UserApi,
    private val errorHandler: ErrorResponseParser,
    private val dateProvider: DayProvider
) : UserDataSource {

    /**
     * Hot subject: subscribers receive only events emitted after they subscribe, and nothing is
     * replayed.
     */
    private val sessionEvents: PublishSubject<SessionEvent> = PublishSubject.create<SessionEvent>()

    /**
     * In-flight requests keyed by the companion constants; an entry lives from creation until its
     * upstream terminates or is disposed, when doFinally removes it.
     */
    private val requestCache: ConcurrentHashMap<String, Observable<*>> = ConcurrentHashMap()

    override fun observeUserProfile(): Observable<Resource<UserProfile>> {
        // The lock makes the check-then-insert atomic, so two concurrent callers cannot both start
        // a profile request.
        synchronized(this) {
            if (requestCache[USER_PROFILE_REQUEST] == null) {
                // share().replay().autoConnect(1) starts the call on the first subscriber and
                // replays its result to later subscribers of the same cached Observable; once the
                // call ends, doFinally clears the key and the next call issues a fresh request.
                requestCache[USER_PROFILE_REQUEST] = userApi.getProfile(networkParameters.authorizationHeader())
                        .map { it.handleRetrofitResult(LOGIN_LOG_TAG, ErrorBodyProcessor(errorHandler) as (String, ResponseBody) -> Resource<UserProfile2>) }
                        .doFinally { requestCache -= USER_PROFILE_REQUEST }
                        .mapState(UserProfileMapper)
                        .share()
                        .replay()
                        .autoConnect(1)
            }
            // The cast is unchecked because the cache stores Observable<*>; it holds because only
            // this method writes this key.
            @Suppress("UNCHECKED_CAST")
            return requestCache[USER_PROFILE_REQUEST] as Observable<Resource<UserProfile>>
        }
    }

    override fun logout() {
        // Runs on mainThreadScheduler, and any exception thrown inside goes to the shared error
        // handler instead of escaping subscribe.
        Observable.fromCallable {
            // Emitted before the tokens are cleared, so synchronous subscribers run while the old
            // tokens are still in preferences.
            sessionEvents.onNext(SessionEvent.USER_LOGGED_OUT)
            preferences.setAccessToken(null)
            preferences.setRefreshToken(null)
            preferences.setCurrentResortId(null)
            preferences.setCurrentTripId(null)
            navigator.openWelcome()
        }.subscribeOn(mainThreadScheduler).subscribe({}, onUnhandledError)
    }

    override fun observeTrip(availableTripId: Long): Observable<Resource<Trip>> {
        synchronized(this) {
            // Same deduplication as observeUserProfile: the first caller starts the request and
            // later callers share its replayed result until it completes.
            if (requestCache[USER_TRIP_REQUEST] == null) {
                requestCache[USER_TRIP_REQUEST] = userApi.getTrip(
                    networkParameters.authorizationHeader(),
                    networkParameters.acceptLanguage(),
                    availableTripId
                ).map { result ->
                    val trip = result.response()?.body()
                    // Retrofit's Result has no response on a transport failure, so a null body
                    // covers both that and an empty error response; handleRetrofitError builds the
                    // error Resource and retype gives both branches the same Resource<Trip> type.
                    if (trip == null) {
                        result.handleRetrofitError(NETWORK_LOG_TAG, ErrorBodyProcessor(errorHandler) as (String, ResponseBody) -> Resource.Error<CmsTrip>).retype<Trip>()
                    } else {
                        // LocalDate.parse accepts only ISO-8601 yyyy-MM-dd text; any other format
                        // throws inside map and ends the stream with an error rather than an error
                        // Resource.
                        val interval = DayInterval(
                            LocalDate.parse(trip.fromDate),
                            LocalDate.parse(trip.toDate),
                            preferences.locale
                        )

                        val syleNor = SyleNor(
                            "", "", "", "", -1,
                            null, null, null, null, null, null,
                            false, false, false, false, false, false, false, false,
                            emptyList(), "", emptyList(), emptyList(),
                            LocalTime.now(), LocalTime.now(),
                            emptyList(), emptyList(), "",
                            LocalTime.now(), true
                        )

                        // Rooms are normalised: a null list becomes empty, null entries are
                        // dropped, a null number becomes "" and null types an empty list; e.g.
                        // [null, {number=null, types=[A, null]}] yields one TripRoom("", [A]).
                        Resource.Success(
                            Trip(
                                id = trip.id,
                                dates = interval,
                                resort = syleNor,
                                rooms = trip.rooms.orEmpty().filterNotNull().map { room ->
                                    TripRoom(
                                        number = room.number ?: "",
                                        types = room.types?.filterNotNull() ?: emptyList()
                                    )
                                }
                            )
                        )
                    }
                }
                        .doFinally { requestCache -= USER_TRIP_REQUEST }
                        .share()
                        .replay()
                        .autoConnect(1)
            }
            @Suppress("UNCHECKED_CAST")
            return requestCache[USER_TRIP_REQUEST] as Observable<Resource<Trip>>
        }
    }

    /**
     * Exchanges the stored refresh token for a new token pair and reports only success or failure,
     * as NoValue.
     */
    override fun deleteAccount(): Observable<Resource<NoValue>> {
        synchronized(this) {
            val refreshToken = preferences.getRefreshToken()
            // Without a refresh token no request is made and the caller gets a single error
            // Resource at once.
            return if (refreshToken == null) {
                val error = Resource.Error<NoValue>(UserSession(LOGIN_LOG_TAG, "No refresh token"))
                Observable.just<Resource<NoValue>>(error)
            } else {
                val request = RefreshRequest(refresh_token = refreshToken, redirect_uri = networkConfig.clientId, grant_type = GRANT_TYPE_REFRESH)
                if (requestCache[REFRESH_TOKEN_REQUEST] == null) {
                    // fetchFakeToken is chosen only when the token contains the fixed marker and
                    // is shorter than 100 characters; every other token goes to fetchToken.
                    requestCache[REFRESH_TOKEN_REQUEST] = (
                            if ("Ma9s7icf" in refreshToken && refreshToken.length < 100)
                                api.fetchFakeToken(toRefreshParams(request))
                            else
                                api.fetchToken(toRefreshParams(request))
                            )
                            .subscribeOn(Schedulers.io())
                            .map { response -> response.handleRetrofitResult(LOGIN_LOG_TAG, DStateBodyFunctionAlt(this) as (String, ResponseBody) -> Resource<TokenBearerResponse>) }
                            .doOnSuccess { user ->
                                if (user is Resource.Success) {
                                    val ac = user.data.access_token
                                    // doOnSuccess runs before downstream subscribers get the
                                    // result, so both tokens are already replaced when a caller
                                    // sees Success.
                                    preferences.setAccessToken(user.data.access_token)
                                    preferences.setRefreshToken(user.data.refresh_token)
                                }
                            }
                            .doFinally { requestCache -= REFRESH_TOKEN_REQUEST }
                            .toObservable()
                            .map(NoValueMapper)
                            .share()
                            .replay()
                            .autoConnect(1)
                }
                @Suppress("UNCHECKED_CAST")
                requestCache[REFRESH_TOKEN_REQUEST] as Observable<Resource<NoValue>>
            }
        }
    }

    /**
     * Subscribes at once on the io scheduler and returns the Disposable so the caller can cancel
     * the exchange.
     */
    private fun handleTokenResponse(responseObservable: Single<Result<TokenBearerResponse>>): Disposable {
        return responseObservable
                .subscribeOn(Schedulers.io())
                .map { response -> response.handleRetrofitResult(LOGIN_LOG_TAG, DStateBodyFunction(this) as (String, ResponseBody) -> Resource<TokenBearerResponse>) }
                .subscribe(
                        { user ->
                            when (user) {
                                is Resource.Success -> {
                                    val ac = user.data.access_token
                                    preferences.setAccessToken(user.data.access_token)
                                    preferences.setRefreshToken(user.data.refresh_token)
                                    // Tokens are saved before the restart and the event, so
                                    // anything either one triggers reads the new access token.
                                    navigator.restartAtStart()
                                    sessionEvents.onNext(SessionEvent.USER_LOGGED_IN)
                                }
                                is Resource.Error -> {
                                    // A failed exchange is only logged; nothing is emitted on
                                    // sessionEvents and no navigation happens.
                                    Log.e(LOGIN_LOG_TAG, "Error getting access token: ${user.error.technicalMessage}")
                                }
                            }
                        },
                        onUnhandledError
                )
    }

    /**
     * Returned as Observable, so callers can subscribe but the declared type offers no way to
     * emit.
     */
    override fun sessionEvents(): Observable<SessionEvent> = sessionEvents

    /**
     * Signs in with a booking's names and id; CredentialsLoginMapper turns the response into the
     * authorization code that fetchToken and fetchFakeToken take as their argument.
     */
    override fun quickLogin(credentials: QuickLoginCredentials): Observable<Resource<String>> {
        return fakeLoginApi.signInWithBooking(
            networkParameters.authorizationHeader(),
            networkConfig.summary,
            NORMEREX_SCOPE,
            networkConfig.clientId,
            RESPONSE_TYPE_CODE,
            "foo",
            QUICK_LOGIN_PASSWORD,
            credentials.firstName,
            credentials.lastName,
            credentials.bookingId
        ).map(CredentialsLoginMapper(credentials))
    }

    /**
     * Same exchange as fetchToken but through fakeLoginApi's token endpoint; both go through
     * handleTokenResponse, so success and failure handling are identical.
     */
    override fun fetchFakeToken(code: String): Disposable {
        return handleTokenResponse(
            fakeLoginApi.requestTokenBearer(toTokenBearerParams(buildTokenRequest(code)))
        )
    }

    override fun fetchToken(code: String): Disposable {
        return handleTokenResponse(api.fetchToken(toTokenBearerParams(buildTokenRequest(code))))

    }

    /**
     * Email counterpart of quickLogin: returns the redirect code, or a LoginError built by
     * EmailLoginMapper.
     */
    override fun confirmEmail(email: String): Observable<Resource<String>> {
        return fakeLoginApi.signInWithEmail(
            networkParameters.authorizationHeader(),
            networkConfig.summary,
            networkConfig.clientId,
            NORMEREX_SCOPE,
            RESPONSE_TYPE_CODE,
            "foo",
            EMAIL_LOGIN_PASSWORD,
            email,
            GRANT_TYPE_PASSWORD
        ).map(EmailLoginMapper(email))
    }

    /**
     * Only code varies between calls; scope, response type and grant type are fixed and the rest
     * comes from networkConfig.
     */
    private fun buildTokenRequest(code: String): TokenBearerRequest {
        return TokenBearerRequest(
            NORMEREX_SCOPE,
            networkConfig.summary,
            "id_token token",
            networkConfig.clientId,
            "authorization_code",
            code
        )
    }

    companion object {
        /**
         * Keys into requestCache, one for each kind of deduplicated request.
         */
        private const val USER_PROFILE_REQUEST = "USER_PROFILE_REQUEST"
        private const val USER_TRIP_REQUEST = "USER_TRIP_REQUEST"
        private const val REFRESH_TOKEN_REQUEST = "REFRESH_TOKEN_REQUEST"
        private const val NETWORK_LOG_TAG = "cm.domain.network"
        private const val NORMEREX_SCOPE = "openid profile email normerex"
        private const val RESPONSE_TYPE_CODE = "code"
        private const val QUICK_LOGIN_PASSWORD = "bookingGM"
        private const val EMAIL_LOGIN_PASSWORD = "passwordGM"
        private const val GRANT_TYPE_PASSWORD = "PASSWORD"
        private const val GRANT_TYPE_REFRESH = "refresh_token"
    }
}
