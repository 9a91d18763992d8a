package com.elvavio.normerex.ui.login

import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import app.analytics.tracking.AnalyticsTracker
import app.core.main.network.client.login.LoginUrlProvider
import app.network.client.Resource
import app.session.SessionEvent
import app.session.UserDataSource
import com.elvavio.normerex.domain.model.NoValue
import com.elvavio.normerex.domain.model.Trip
import com.elvavio.normerex.domain.model.login.QuickLoginCredentials
import com.elvavio.normerex.domain.model.user.UserProfile
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/**
 * Job 8, the web login: the sign-in page's script calls the screen's JS bridge, the view model
 * signs in with the session and hands the code it answers to the token exchange.
 */
@RunWith(RobolectricTestRunner::class)
class LoginScreenTest {

    private val loginUrl = "http://127.0.0.1:8099/login"
    private val calls = mutableListOf<String>()

    /** The session, recording what the login screen asks of it. */
    private val session = object : UserDataSource {
        override fun confirmEmail(email: String): Observable<Resource<String>> {
            calls += "confirmEmail $email"
            return Observable.just(Resource.Success("code-for-$email"))
        }

        override fun quickLogin(credentials: QuickLoginCredentials): Observable<Resource<String>> {
            calls += "quickLogin ${credentials.bookingId} ${credentials.lastName}"
            return Observable.just(Resource.Success("code-for-${credentials.bookingId}"))
        }

        override fun fetchFakeToken(code: String): Disposable = Disposables.empty().also { calls += "fetchFakeToken $code" }
        override fun fetchToken(code: String): Disposable = Disposables.empty().also { calls += "fetchToken $code" }
        override fun observeUserProfile(): Observable<Resource<UserProfile>> = Observable.never()
        override fun sessionEvents(): Observable<SessionEvent> = Observable.never()
        override fun deleteAccount(): Observable<Resource<NoValue>> = Observable.never()
        override fun observeTrip(tripId: Long): Observable<Resource<Trip>> = Observable.never()
        override fun logout() {}
    }

    private val navigator = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsTracker::class.java)) { _, method, _ ->
        calls += method.name
        null
    } as AnalyticsTracker

    private lateinit var webView: WebView

    @Before
    fun openLoginScreen() {
        startKoin {
            modules(module {
                single<UserDataSource> { session }
                single<AnalyticsTracker> { navigator }
                single<LoginUrlProvider> { object : LoginUrlProvider { override val code = loginUrl } }
            })
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val screen = LoginScreen()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        webView = screen.webview
    }

    @After
    fun tearDown() = stopKoin()

    private fun pageStarted(url: String) = shadowOf(webView).webViewClient.onPageStarted(webView, url, null)

    private fun bridge() = shadowOf(webView).getJavascriptInterface("Android") as LoginScreen.JavascriptLoginBridge

    @Test
    fun emailSignInOnTheLoginPageHandsItsCodeToTheTokenExchange() {
        assertEquals(loginUrl, shadowOf(webView).lastLoadedUrl)
        pageStarted(loginUrl)

        bridge().onLogin("sam.carter@example.com")

        assertEquals(listOf("confirmEmail sam.carter@example.com", "fetchFakeToken code-for-sam.carter@example.com"), calls)
    }

    @Test
    fun quickSignInTakesTheBookingNumberAndNames() {
        pageStarted(loginUrl)

        bridge().onQuickLogin("12345678", "Sam", "Carter")

        assertEquals(listOf("quickLogin 12345678 Carter", "fetchFakeToken code-for-12345678"), calls)
    }

    @Test
    fun bridgeIgnoresCallsFromAnotherPage() {
        pageStarted("http://elsewhere.example/login")

        bridge().onLogin("sam.carter@example.com")

        assertEquals(emptyList<String>(), calls)
    }

    @Test
    fun failedSignInSendsBackToTheLoginScreen() {
        pageStarted(loginUrl)
        val failing = LoginScreenViewModel(LoginScreenState(), object : UserDataSource by session {
            override fun confirmEmail(email: String): Observable<Resource<String>> =
                Observable.just(Resource.Error(app.network.client.Failure.Unknown("cm.login", "Unknown account")))
        }, navigator)

        failing.fetchToken("nobody@example.com")

        assertEquals(listOf("trackRetry"), calls)
    }

    @Test
    fun redirectWithACodeExchangesItAndResortLinkOpensTheResorts() {
        val client = shadowOf(webView).webViewClient
        client.onPageFinished(webView, "http://127.0.0.1:8099/login/callback?code=abc")
        client.onPageFinished(webView, "app:normerex:resort_selector")

        assertEquals(listOf("fetchToken abc", "trackSessionStart"), calls)
    }
}
