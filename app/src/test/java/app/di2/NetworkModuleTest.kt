/*
 * Starts Koin with only networkModule and the Android context, then checks the ApiClient's base
 * URL and that each of the twelve API interfaces resolves to an instance of its own type. Koin is
 * stopped after the test so startKoin can be called again.
 */
package app.di2

import app.network.api.AuthApi
import app.network.api.MelvoTorApi
import app.network.api.NotificationApi
import app.network.api.ResortApi
import app.network.api.RoomServiceApi
import app.network.api.SeminarApi
import app.network.api.TaxonomyApi
import app.network.api.TripApi
import app.network.api.TripPhotoApi
import app.network.api.UserApi
import app.network.api.VersionApi
import app.network.client.ApiClient
import app.network.cms.auth.TokenApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import com.elvavio.normerex.stopKoinAfterTheModelBuilds
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NetworkModuleTest {

  @After
  fun stop() = stopKoinAfterTheModelBuilds()

  @Test
  fun everyApiResolvesAgainstTheConfiguredServer() {
    startKoin {
      androidContext(RuntimeEnvironment.getApplication())
      modules(networkModule)
    }
    val koin = GlobalContext.get().koin
    // The module configures the client with this loopback address and port.
    assertEquals("http://127.0.0.1:8099/", koin.get<ApiClient>().baseUrl)
    // koin.get(type, null, null) looks each interface up by its KClass with no qualifier and no
    // parameters. isInstance then confirms the definition returns that interface.
    listOf(ResortApi::class, TripApi::class, UserApi::class, AuthApi::class, TokenApi::class, SeminarApi::class,
        RoomServiceApi::class, MelvoTorApi::class, NotificationApi::class, TaxonomyApi::class, TripPhotoApi::class,
        VersionApi::class).forEach { type ->
      assertEquals(true, type.java.isInstance(koin.get<Any>(type, null, null)))
    }
  }
}
