package app.network.api

import android.content.Context
import app.cache.prefs.AppPreferences
import app.network.client.ApiClient
import app.network.cms.auth.AuthClientInfo
import app.network.cms.auth.TokenApi
import app.trip.sync.AuthHeaderProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.ApiServer

/**
 * Sign-in against the stand-in server with the app's client settings: the email sign-in answers a
 * code on the redirect URI, the code buys tokens, the refresh token buys new ones, and the stored
 * access token opens the profile.
 */
@RunWith(RobolectricTestRunner::class)
class SignInTest {

  @After
  fun stopServer() = ApiServer.stop()

  @Test
  fun signInByEmailThenRefreshThenReadProfile() {
    ApiServer.start(0)
    val context: Context = RuntimeEnvironment.getApplication()
    val preferences = AppPreferences(context.getSharedPreferences("UserPreferences", 0))
    val client = ApiClient("key", ApiServer.baseUrl(), 10, 10, 10, context)
    val info = AuthClientInfo(context)
    val scope = "openid profile email normerex"

    val signIn = client.createService(AuthApi::class.java).signInWithEmail(AuthHeaderProvider(preferences).authorizationHeader(),
        info.summary, info.clientId, scope, "code", "foo", "passwordGM", "sam.carter@example.com", "PASSWORD").blockingFirst()
    val code = signIn.raw().request().url().queryParameter("code")!!

    val tokenApi = client.createService(TokenApi::class.java)
    val tokens = tokenApi.fetchToken(mapOf("scope" to scope, "client_id" to info.summary, "response_type" to "id_token token",
        "redirect_uri" to info.clientId, "grant_type" to "authorization_code", "code" to code)).blockingGet().response()!!.body()!!
    val refreshed = tokenApi.fetchFakeToken(mapOf("redirect_uri" to info.clientId, "grant_type" to "refresh_token",
        "refresh_token" to tokens.refresh_token)).blockingGet().response()!!.body()!!
    assertNotEquals(tokens.access_token, refreshed.access_token)

    preferences.setAccessToken(refreshed.access_token)
    val profile = client.createService(UserApi::class.java).getProfile(AuthHeaderProvider(preferences).authorizationHeader())
        .blockingFirst().response()!!.body()!!
    assertEquals("sam.carter@example.com", profile.email)
  }
}
