/*
 * Exercises LoginScreen's web sign-in under Robolectric. Before each test, a Koin graph is started
 * holding a recording UserDataSource, a tracker proxy and a fixed login URL; calls collects what
 * both are asked, in order, and every test asserts on that list. The tests drive the screen
 * through its WebView: pageStarted tells the page client which page is loaded, bridge reaches the
 * interface registered as "Android", and onPageFinished feeds it redirects. The first test
 * replaces the recording session with a real AuthRepository against the local ApiServer, and one
 * test builds LoginScreenViewModel directly.
 */
package com.elvavio.normerex.ui.login

import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import app.analytics.tracking.AnalyticsTracker
import app.cache.prefs.AppPreferences
import app.core.main.network.client.login.LoginUrlProvider
import app.error.ErrorResponseParser
import app.error.MessageProvider
import app.network.api.AuthApi
import app.network.api.UserApi
import app.network.client.ApiClient
import app.network.client.Resource
import app.network.cms.auth.AuthClientInfo
import app.network.cms.auth.TokenApi
import app.session.AuthRepository
import app.session.SessionEvent
import app.session.UserDataSource
import app.time.SystemDayProvider
import app.trip.sync.AuthHeaderProvider
import com.google.gson.Gson
import com.elvavio.normerex.domain.model.NoValue
import com.elvavio.normerex.domain.model.Trip
import com.elvavio.normerex.domain.model.login.QuickLoginCredentials
import com.elvavio.normerex.domain.model.user.UserProfile
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import com.elvavio.normerex.stopKoinAfterTheModelBuilds
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer
import java.lang.reflect.Proxy

/**
 * The web login: the sign-in page's script calls the screen's JS bridge, the view model
 * signs in with the session (AuthRepository against the stand-in server) and hands the code it
 * answers to the token exchange; then the rules of the bridge and the page client, against a
 * session that records what it is asked.
 */
@RunWith(RobolectricTestRunner::class)
class LoginScreenTest {

    /**
     * Only a page started at this URL gets its bridge calls handled, as the other-page test shows.
     */
    private val loginUrl = "http://127.0.0.1:8099/login"
    /**
     * Shared by the session and the tracker, so a single list shows the order of both.
     */
    private val calls = mutableListOf<String>()

    /** The session, recording what the login screen asks of it. */
    private val session = object : UserDataSource {
        // Answers with a code built from the email, so the next recorded call shows which code was
        // passed on.
        override fun confirmEmail(email: String): Observable<Resource<String>> {
            calls += "confirmEmail $email"
            return Observable.just(Resource.Success("code-for-$email"))
        }

        override fun quickLogin(credentials: QuickLoginCredentials): Observable<Resource<String>> {
            // Only the booking id and the last name are recorded, so the first name given to the
            // bridge does not appear in the log.
            calls += "quickLogin ${credentials.bookingId} ${credentials.lastName}"
            return Observable.just(Resource.Success("code-for-${credentials.bookingId}"))
        }

        // Both token fetches record their code and return an empty Disposable, doing no other
        // work.
        override fun fetchFakeToken(code: String): Disposable = Disposables.empty().also { calls += "fetchFakeToken $code" }
        override fun fetchToken(code: String): Disposable = Disposables.empty().also { calls += "fetchToken $code" }
        // The remaining streams never emit, so nothing else reaches the screen.
        override fun observeUserProfile(): Observable<Resource<UserProfile>> = Observable.never()
        override fun sessionEvents(): Observable<SessionEvent> = Observable.never()
        override fun deleteAccount(): Observable<Resource<NoValue>> = Observable.never()
        override fun observeTrip(tripId: Long): Observable<Resource<Trip>> = Observable.never()
        override fun logout() {}
    }

    /**
     * Records only the method name without its arguments, for example "openLoginScreen".
     */
    private val navigator = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsTracker::class.java)) { _, method, _ ->
        calls += method.name
        null
    } as AnalyticsTracker

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun startKoinWithTheSession() {
        startKoin {
            modules(module {
                single<UserDataSource> { session }
                single<AnalyticsTracker> { navigator }
                single<LoginUrlProvider> { object : LoginUrlProvider { override val code = loginUrl } }
            })
        }
    }

    @After
    fun tearDown() {
        stopKoinAfterTheModelBuilds()
        ApiServer.stop()
        RxJavaPlugins.reset()
    }

    private fun openLoginScreen(): WebView {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val screen = LoginScreen()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        return screen.webview
    }

    private fun pageStarted(webView: WebView, url: String) = shadowOf(webView).webViewClient.onPageStarted(webView, url, null)

    private fun bridge(webView: WebView) = shadowOf(webView).getJavascriptInterface("Android") as LoginScreen.JavascriptLoginBridge

    @Test
    fun emailSignInOnTheLoginPageGivesTheSessionItsTokens() {
        // Only this test needs the server; the client below reads baseUrl() after the start.
        ApiServer.start(0)
        // Makes io() work synchronous, so onLogin has finished by the time the token is checked;
        // tearDown resets it.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val client = ApiClient("key", ApiServer.baseUrl(), 10, 10, 10, context)
        val preferences = AppPreferences(context.getSharedPreferences("UserPreferences", 0))
        // override = true replaces the recording session with an AuthRepository on this server and
        // these preferences, so the screen created afterwards signs in for real.
        loadKoinModules(module(override = true) {
            single<UserDataSource> {
                AuthRepository(client.createService(TokenApi::class.java), client.createService(AuthApi::class.java),
                    AuthClientInfo(context), preferences, navigator, Schedulers.trampoline(), AuthHeaderProvider(preferences),
                    client.createService(UserApi::class.java), ErrorResponseParser(Gson(), object : MessageProvider {
                        override fun getMessage() = ""
                    }), SystemDayProvider())
            }
        })
        val webView = openLoginScreen()
        // The screen loaded the URL it got from LoginUrlProvider.
        assertEquals(loginUrl, shadowOf(webView).lastLoadedUrl)
        // Marks the login page as the loaded page, which the bridge requires before it acts.
        pageStarted(webView, loginUrl)
        assertFalse(preferences.hasAccessToken())

        // The page's script would make this call; it runs the sign-in through the view model,
        // which ends with a token stored in preferences.
        bridge(webView).onLogin("sam.carter@example.com")

        // The stored token opens the guest's profile.
        val profile = client.createService(UserApi::class.java).getProfile(AuthHeaderProvider(preferences).authorizationHeader())
            .blockingFirst().response()!!.body()!!
        assertEquals("sam.carter@example.com", profile.email)
        assertEquals(listOf("restartAtStart"), calls)
    }

    @Test
    fun quickSignInTakesTheBookingNumberAndNames() {
        val webView = openLoginScreen()
        pageStarted(webView, loginUrl)

        bridge(webView).onQuickLogin("12345678", "Sam", "Carter")

        // The code returned by quickLogin goes to fetchFakeToken rather than fetchToken.
        assertEquals(listOf("quickLogin 12345678 Carter", "fetchFakeToken code-for-12345678"), calls)
    }

    @Test
    fun bridgeIgnoresCallsFromAnotherPage() {
        val webView = openLoginScreen()
        // A different page is started, so the bridge drops the call and the session is never
        // asked.
        pageStarted(webView, "http://elsewhere.example/login")

        bridge(webView).onLogin("sam.carter@example.com")

        assertEquals(emptyList<String>(), calls)
    }

    @Test
    fun failedSignInSendsBackToTheLoginScreen() {
        // Delegates everything to the recording session except confirmEmail, which answers with an
        // error.
        val failing = LoginScreenViewModel(LoginScreenState(), object : UserDataSource by session {
            override fun confirmEmail(email: String): Observable<Resource<String>> =
                Observable.just(Resource.Error(app.network.client.Failure.Unknown("cm.login", "Unknown account")))
        }, navigator)

        // On the error path the tracker reopens the login screen, and no token fetch is recorded.
        failing.fetchToken("nobody@example.com")

        assertEquals(listOf("openLoginScreen"), calls)
    }

    @Test
    fun redirectWithACodeExchangesItAndResortLinkOpensTheResorts() {
        val webView = openLoginScreen()
        val client = shadowOf(webView).webViewClient
        // A finished page whose URL carries code=abc hands abc to fetchToken. The
        // app:normerex:resort_selector URL then makes the tracker call openLanteRa.
        client.onPageFinished(webView, "http://127.0.0.1:8099/login/callback?code=abc")
        client.onPageFinished(webView, "app:normerex:resort_selector")

        assertEquals(listOf("fetchToken abc", "openLanteRa"), calls)
    }
}
