/*
 * Tests ContentRepository against ApiServer with Room as its cache. start builds a Koin holding
 * the persistence module, contentModule, and a module of the other dependencies: Gson, the
 * ResortApi client, NetworkFetcher, an auth header, the CMS configuration, null-returning day
 * helpers and the system clock. The repository and OrderProductRepository are resolved from that
 * Koin. The tests stop and restart the server to tell cache answers from network ones. They also
 * check the stored CMS poll time, both per resort and in preferences.
 */
package com.elvavio.normerex.domain.content

import android.content.Context
import android.preference.PreferenceManager
import app.analytics.tracking.AnalyticsTracker
import app.cache.prefs.AppPreferences
import app.client.main.data.sync.ContextRepository
import app.content.dao.ContentRepository3
import app.content.dao.PersistenceModule
import app.content.dao.ResortContentDatetimeDao
import app.error.ErrorResponseParser
import app.error.MessageProvider
import app.net.model.ItemStats
import app.network.api.ResortApi
import app.network.client.ApiClient
import app.network.client.Resource
import app.resort.summary.PersistedCacheResortContentDateTime
import app.session.UserDataSource
import app.time.DayFormatter
import app.time.DayProvider
import app.time.SystemTimeProvider
import app.time.TimeProvider
import app.trip.sync.AuthHeaderProvider
import app.trip.sync.NetworkFetcher
import com.elvavio.normerex.domain.content.activitycard.ActivityCardMapper
import com.elvavio.normerex.network.cms.CmsConfiguration
import com.elvavio.normerex.domain.content.orderproduct.OrderProductRepository
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import org.threeten.bp.Instant
import stubs.server.ApiServer

/**
 * ContentRepository against the stand-in server, with the Room database as its cache.
 */
@RunWith(RobolectricTestRunner::class)
class ContentRepositoryTest {

  private val context: Context = RuntimeEnvironment.getApplication()
  private lateinit var koinApplication: KoinApplication
  /**
   * The same instance is registered in Koin, so the poll time the repository stores can be read
   * here.
   */
  private lateinit var preferences: AppPreferences
  private lateinit var repository: ContentRepository
  /**
   * Kept so the server can be restarted on the port the already built API client points at.
   */
  private var port = 0

  /**
   * Interface proxy whose methods all return null; a method returning a primitive would throw a
   * NullPointerException.
   */
  private fun <T> nothing(type: Class<T>): T =
      type.cast(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, _, _ -> null })

  @Before
  fun start() {
    // Start returns the port that was actually bound; it is kept for the restart below.
    port = ApiServer.start(0)
    PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("lastVersion", Int.MAX_VALUE).commit()
    preferences = AppPreferences(context.getSharedPreferences("test", 0))
    val configuration = CmsConfiguration(context)
    // What other modules register: Gson, the API, the network caller, the clock.
    val others = module {
      single { preferences }
      single { Gson() }
      // Created on first request from Koin, using the running server's base URL.
      single { ApiClient("key", ApiServer.baseUrl(), 10, 10, 10, context).createService(ResortApi::class.java) }
      single {
        NetworkFetcher(ErrorResponseParser(Gson(), object : MessageProvider {
          override fun getMessage() = ""
        }), nothing(UserDataSource::class.java), ContextRepository(context), nothing(AnalyticsTracker::class.java), preferences)
      }
      single { AuthHeaderProvider(preferences) }
      single<ItemStats> { configuration }
      // Its three arguments are resolved by type from the modules listed below.
      single { ActivityCardMapper(get(), get(), get()) }
      // Null-returning proxies stand in here. Any repository call that reaches a day helper method
      // with a primitive result would throw.
      single { nothing(DayProvider::class.java) }
      single { nothing(DayFormatter::class.java) }
      single<TimeProvider> { SystemTimeProvider() }
    }
    koinApplication = startKoin {
      androidContext(context)
      // contentModule supplies ContentRepository and OrderProductRepository; the persistence
      // module supplies the Room DAOs.
      modules(listOf(PersistenceModule.persistenceModule, contentModule, others))
    }
    repository = koinApplication.koin.get()
  }

  @After
  fun stop() {
    stopKoinAfterTheModelBuilds()
    ApiServer.stop()
  }

  @Test
  fun fetchesResortContentAndCachesIt() {
    // blockingAwait waits until the resort's contents are saved before the rooms are read.
    repository.populateContentCache("101").blockingAwait()
    val rooms = repository.getRooms("101").blockingFirst()
    assertEquals(listOf("Superior Room", "Family Suite"), rooms.map { it.title })
    val cached = koinApplication.koin.get<ContentRepository3>().observeRooms("101").subscribeOn(Schedulers.io()).blockingFirst()
    assertEquals(rooms, cached)

    // Once cached, the rooms are read from Room: the server is not asked again.
    ApiServer.stop()
    assertEquals(rooms, repository.getRooms("101").blockingFirst())
  }

  @Test
  fun cacheDateOfAResortWithoutOneIsZero() {
    // No row for "101" yet, so the result is a success with lastCmsPoll 0 rather than an error.
    val none = repository.getCacheResortContentDateTime("101").subscribeOn(Schedulers.io()).blockingGet() as Resource.Success
    assertEquals(0L, none.data.lastCmsPoll)

    val dao = koinApplication.koin.get<ResortContentDatetimeDao>()
    // Example: storing 42 for "101" makes the next read report 42.
    Completable.fromAction { dao.insert(PersistedCacheResortContentDateTime("101", 42L)) }.subscribeOn(Schedulers.io()).blockingAwait()
    val stored = repository.getCacheResortContentDateTime("101").subscribeOn(Schedulers.io()).blockingGet() as Resource.Success
    assertEquals(42L, stored.data.lastCmsPoll)
  }

  @Test
  fun contentUpdatesStoreThePollTimeOnlyWhenTheyAllApply() {
    // The server down: the sync fails and the poll time stays unset, so the next poll repeats it.
    ApiServer.stop()
    // Completable.blockingGet returns the error when the Completable fails and null when it
    // completes, so a non-null result means the sync failed.
    assertTrue(repository.updateContents(Instant.EPOCH, "101").blockingGet() != null)
    assertEquals(0L, preferences.getLastCmsPoll())

    // Restarting on the same port lets the API client built earlier reach the server again.
    ApiServer.start(port)
    repository.updateContents(Instant.EPOCH, "101").blockingAwait()
    // After a successful sync, the poll time is the positive value the repository stored.
    assertTrue(preferences.getLastCmsPoll() > 0L)
  }

  @Test
  fun orderProductsAreNarrowedToTheAskedIdsOrFail() {
    val products = koinApplication.koin.get<OrderProductRepository>()
    // Only id 10117 is asked for, so exactly one product comes back.
    val found = products.getOrderProducts("101", listOf("10117")).blockingFirst() as Resource.Success
    assertEquals(listOf("Fresh orange juice"), found.data.map { it.title })
    // One unknown id is enough to make the whole request an error, not an empty list.
    assertTrue(products.getOrderProducts("101", listOf("no-such-id")).blockingFirst() is Resource.Error)
  }
}
