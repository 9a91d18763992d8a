/*
 * Builds a real AuthRepository from ApiClient services aimed at ApiServer, with analytics replaced
 * by a null-answering proxy and all work made synchronous: trampoline is passed in and also
 * installed as the io scheduler through RxJavaPlugins. Tokens live in the UserPreferences file
 * shared by the test and the repository, so assertions read them straight from AppPreferences.
 */
package app.session

import android.content.Context
import app.analytics.tracking.AnalyticsTracker
import app.cache.prefs.AppPreferences
import app.error.ErrorResponseParser
import app.error.MessageProvider
import app.network.api.AuthApi
import app.network.api.UserApi
import app.network.client.ApiClient
import app.network.client.Failure
import app.network.client.Resource
import app.network.cms.auth.AuthClientInfo
import app.network.cms.auth.TokenApi
import app.time.SystemDayProvider
import app.trip.sync.AuthHeaderProvider
import com.google.gson.Gson
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.ApiServer

/**
 * Sign-in through AuthRepository against the stand-in server: the email sign-in gives a code, the
 * code is exchanged for tokens that the preferences keep, the refresh replaces them, and the stored
 * access token opens the profile.
 */
@RunWith(RobolectricTestRunner::class)
class AuthRepositoryTest {

  private val context: Context = RuntimeEnvironment.getApplication()
  private val preferences = AppPreferences(context.getSharedPreferences("UserPreferences", 0))

  private fun repository(): AuthRepository {
    val client = ApiClient("key", ApiServer.baseUrl(), 10, 10, 10, context)
    val navigator = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsTracker::class.java)) { _, _, _ -> null } as AnalyticsTracker
    return AuthRepository(client.createService(TokenApi::class.java), client.createService(AuthApi::class.java),
        AuthClientInfo(context), preferences, navigator, Schedulers.trampoline(), AuthHeaderProvider(preferences),
        client.createService(UserApi::class.java), ErrorResponseParser(Gson(), object : MessageProvider {
          override fun getMessage() = ""
        }), SystemDayProvider())
  }

  @Before
  fun start() {
    ApiServer.start(0)
    // Any subscribeOn(io) inside the repository now runs on the calling thread, so blockingFirst
    // and the TestObserver see results without waiting.
    RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
  }

  @After
  fun stop() {
    ApiServer.stop()
    // reset removes the io override so later tests get the normal schedulers.
    RxJavaPlugins.reset()
  }

  @Test
  fun signInByEmailThenRefreshThenProfile() {
    val repository = repository()
    // The Success data is the code handed to fetchFakeToken below.
    val code = repository.confirmEmail("sam.carter@example.com").blockingFirst() as Resource.Success
    // Subscribed before the exchange, so it catches the login event.
    val events = repository.sessionEvents().test()
    repository.fetchFakeToken(code.data)
    events.assertValue(SessionEvent.USER_LOGGED_IN)
    val firstRefreshToken = preferences.getRefreshToken()
    assertNotEquals(null, firstRefreshToken)

    // Here deleteAccount is the call that must yield Success and leave a different refresh token
    // in the preferences.
    assertEquals(true, repository.deleteAccount().blockingFirst() is Resource.Success)
    assertNotEquals(firstRefreshToken, preferences.getRefreshToken())

    // The profile request uses the access token now stored, and the server answers with the email
    // used to sign in.
    val profile = repository.observeUserProfile().blockingFirst() as Resource.Success
    assertEquals("sam.carter@example.com", profile.data.email)
  }

  @Test
  fun refreshWithoutRefreshTokenIsASessionFailure() {
    // With no refresh token stored, the expected result is an Error carrying a UserSession failure
    // under cm.login.
    preferences.setRefreshToken(null)
    val result = repository().deleteAccount().blockingFirst() as Resource.Error
    assertEquals(Failure.UserSession("cm.login", "No refresh token"), result.error)
  }
}
