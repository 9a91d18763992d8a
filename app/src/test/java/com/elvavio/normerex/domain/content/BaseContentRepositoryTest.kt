/*
 * Tests BaseContentRepository's cache-or-network rule on bars of resort "101". start starts
 * ApiServer and a Koin holding only the persistence module and an AppPreferences. barFetcher then
 * builds the network path by hand, from ApiClient through NetworkFetcher to ContentApiClient. It
 * pairs that path with a one-shot Room read in a ContentFetcher. cacheThenNetwork fills the cache
 * from the server, then overwrites the cached bar and checks that the overwritten copy is
 * returned. It also asks for an unknown id and expects an error.
 */
package com.elvavio.normerex.domain.content

import android.content.Context
import android.preference.PreferenceManager
import app.analytics.tracking.AnalyticsTracker
import app.cache.prefs.AppPreferences
import app.client.main.data.sync.ContextRepository
import app.content.dao.ContentRepository2
import app.content.dao.ContentRepository3
import app.content.dao.PersistenceModule
import app.content.dao.TaxonomyRepository2
import app.error.ErrorResponseParser
import app.error.MessageProvider
import app.net.model.ItemStats
import app.network.api.ResortApi
import app.network.client.ApiClient
import app.network.client.Failure
import app.network.client.Resource
import app.session.UserDataSource
import app.trip.sync.AuthHeaderProvider
import app.trip.sync.NetworkFetcher
import com.elvavio.normerex.domain.model.content.Bar
import com.elvavio.normerex.network.cms.CmsConfiguration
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
import stubs.server.ApiServer

/**
 * The cache rule the content repositories rest on: the Room cache answers when it holds the
 * resort's contents, else the stand-in server does and its answer is saved.
 */
@RunWith(RobolectricTestRunner::class)
class BaseContentRepositoryTest {

  private val context: Context = RuntimeEnvironment.getApplication()
  private lateinit var koinApplication: KoinApplication

  /**
   * Returns an interface proxy whose every method returns null. A method with a primitive return
   * type would throw a NullPointerException, so only methods returning objects or nothing may be
   * reached.
   */
  private fun <T> nothing(type: Class<T>): T =
      type.cast(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, _, _ -> null })

  @Before
  fun start() {
    // Port 0 instead of DEFAULT_PORT; the address is read back through ApiServer.baseUrl when the
    // client is built.
    ApiServer.start(0)
    // commit writes synchronously, so the value is stored before Koin starts below.
    PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("lastVersion", Int.MAX_VALUE).commit()
    koinApplication = startKoin {
      androidContext(context)
      // Mode 0 is MODE_PRIVATE. This instance shares the "test" file with the one barFetcher
      // creates.
      modules(listOf(PersistenceModule.persistenceModule, module { single { AppPreferences(context.getSharedPreferences("test", 0)) } }))
    }
  }

  @After
  fun stop() {
    stopKoinAfterTheModelBuilds()
    ApiServer.stop()
  }

  /**
   * The repository is handed to ContentApiClient, so a network answer can go back through it into
   * the cache.
   */
  private fun barFetcher(repository: BaseContentRepository): BaseContentRepository.ContentFetcher<Bar> {
    val preferences = AppPreferences(context.getSharedPreferences("test", 0))
    val api = ApiClient("key", ApiServer.baseUrl(), 10, 10, 10, context).createService(ResortApi::class.java)
    val fetcher = NetworkFetcher(ErrorResponseParser(Gson(), object : MessageProvider {
      override fun getMessage() = ""
    }), nothing(UserDataSource::class.java), ContextRepository(context), nothing(AnalyticsTracker::class.java), preferences)
    val provider = koinApplication.koin.get<ContentRepository3>()
    val client = ContentApiClient(api, fetcher, Gson(), AuthHeaderProvider(preferences), repository, CmsConfiguration(context),
        koinApplication.koin.get<TaxonomyRepository2>(), provider)
    // take(1) ends the cache read after Room's first emission, so fetchContentList gets a finite
    // cache answer. The network side is the bar call of ContentApiClient.
    return BaseContentRepository.ContentFetcher({ resortId -> provider.observeBars(resortId).take(1) }, client::fetchBar)
  }

  @Test
  fun cacheThenNetwork() {
    // The configuration provider is the only member this subclass has to supply.
    val repository = object : BaseContentRepository(koinApplication.koin.get<ContentRepository2>()) {
      override val configurationProvider: ItemStats = CmsConfiguration(context)
    }
    val fetcher = barFetcher(repository)

    // Empty cache: the server's bar is returned and saved.
    val fromServer = repository.fetchContentList("101", fetcher).blockingFirst() as Resource.Success
    assertEquals(listOf("Pine Hollow Lounge Bar"), fromServer.data.map { it.title })
    // Room rejects queries on the main thread, so the read is moved to the io scheduler.
    val saved = koinApplication.koin.get<ContentRepository3>().observeBars("101").subscribeOn(Schedulers.io()).blockingFirst()
    assertEquals(fromServer.data, saved)

    // Filled cache: the cached copy answers, not the server.
    val cached = fromServer.data.single().copy(title = "cached")
    Completable.fromAction { koinApplication.koin.get<ContentRepository2>().saveContent(cached) }.subscribeOn(Schedulers.io()).blockingAwait()
    assertEquals(listOf(cached), (repository.fetchContentList("101", fetcher).blockingFirst() as Resource.Success).data)

    // A content id the resort lacks gives a CMS data error.
    val missing = repository.fetchContent("101", "no-such-id", fetcher).blockingFirst() as Resource.Error
    assertTrue(missing.error is Failure.CmsDataError)
  }
}
