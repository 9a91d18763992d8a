/*
 * Starts Koin by hand with the persistence, resort and data-sync modules plus one module of test
 * bindings, with API services pointed at ApiServer. Collaborators this path does not exercise are
 * dynamic proxies that answer null to every call. The test reads a resort through ResortRepository
 * while the server is up, stores it in Room itself, stops the server and reads it again.
 */
package app.resort.data

import android.preference.PreferenceManager
import app.analytics.tracking.AnalyticsTracker
import app.cache.AppContextHolder
import app.cache.prefs.AppPreferences
import app.client.main.data.sync.ContextRepository
import app.content.dao.ContentRepository2
import app.content.dao.PersistenceModule
import app.error.ErrorResponseParser
import app.error.MessageProvider
import app.image.core.ImageLoader
import app.net.model.ItemStats
import app.network.api.ResortApi
import app.network.api.TaxonomyApi
import app.network.client.ApiClient
import app.network.client.Resource
import app.resort.sync.dataSyncModule
import app.session.UserDataSource
import app.time.DayProvider
import app.time.SystemDayProvider
import app.time.SystemTimeProvider
import app.time.TimeProvider
import app.trip.sync.AuthHeaderProvider
import app.trip.sync.NetworkFetcher
import com.elvavio.normerex.domain.model.SyleNor
import com.elvavio.normerex.network.cms.CmsConfiguration
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.core.context.startKoin
import com.elvavio.normerex.stopKoinAfterTheModelBuilds
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.ApiServer

/**
 * ResortRepository as ResortModule registers it: a resort not in Room comes from the stand-in
 * server with its payment types; once stored in Room it is served from there.
 */
@RunWith(RobolectricTestRunner::class)
class ResortRepositoryTest {
  /**
   * Kept so the test resolves from the same Koin application it started.
   */
  private lateinit var koinApplication: KoinApplication

  /**
   * Proxy of the given interface whose every method returns null; it only fills a constructor
   * slot.
   */
  private fun <T> nothing(type: Class<T>): T =
      type.cast(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, _, _ -> null })

  @Before
  fun start() {
    ApiServer.start(0)
    val application = RuntimeEnvironment.getApplication()
    PreferenceManager.getDefaultSharedPreferences(application).edit().putInt("lastVersion", Int.MAX_VALUE).commit()
    val preferences = AppPreferences(application.getSharedPreferences("UserPreferences", 0))
    // baseUrl is read after start, so the client targets the server just started.
    val client = ApiClient("key", ApiServer.baseUrl(), 10, 10, 10, application)
    koinApplication = startKoin {
      androidContext(application)
      // Bindings in the inline module close over the objects built above, so the same preferences
      // and ApiClient are shared with the registered modules.
      modules(listOf(PersistenceModule.persistenceModule, ResortModule.module, dataSyncModule, module {
        single { preferences }
        single { client.createService(ResortApi::class.java) }
        single { client.createService(TaxonomyApi::class.java) }
        single<ItemStats> { CmsConfiguration(application) }
        single { AuthHeaderProvider(preferences) }
        single {
          // NetworkFetcher gets a real error parser with an empty fallback message and a real
          // ContextRepository, while its user source and tracker are null-answering proxies.
          NetworkFetcher(ErrorResponseParser(Gson(), object : MessageProvider {
            override fun getMessage() = ""
          }), nothing(UserDataSource::class.java), ContextRepository(application), nothing(AnalyticsTracker::class.java), preferences)
        }
        single { nothing(ImageLoader::class.java) }
        single<DayProvider> { SystemDayProvider() }
        single<TimeProvider> { SystemTimeProvider() }
        single { AppContextHolder(application) }
      }))
    }
  }

  @After
  fun stop() {
    stopKoinAfterTheModelBuilds()
    ApiServer.stop()
  }

  @Test
  fun resortComesFromTheServerThenFromRoom() {
    val repository = koinApplication.koin.get<ResortRepository>()
    // blockingFirst takes only the first emission; the cast throws ClassCastException if that
    // emission is not a Success.
    val fetched = repository.resort("PINE").subscribeOn(Schedulers.io()).blockingFirst() as Resource.Success<SyleNor>
    assertEquals("Pine Hollow", fetched.data.name)
    // Payment types arrive with the resort, in server order.
    assertEquals(listOf("Room bill", "Card at delivery"), fetched.data.availablePaymentTypes.map { it.text })

    val persister = koinApplication.koin.get<ContentRepository2>()
    // Inserted on the io scheduler through ContentRepository2's resortDao, converted by its
    // toChangeEntity.
    Completable.fromAction { persister.resortDao.insert(persister.toChangeEntity(fetched.data)) }
        .subscribeOn(Schedulers.io()).blockingAwait()
    // With the server stopped, a second Success can only come from the row just stored.
    ApiServer.stop()
    val stored = repository.resort("PINE").subscribeOn(Schedulers.io()).blockingFirst() as Resource.Success<SyleNor>
    assertEquals("Pine Hollow", stored.data.name)
  }
}
