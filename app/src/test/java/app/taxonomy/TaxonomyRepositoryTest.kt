/*
 * Builds TaxonomyRepository from ApiClient services pointed at ApiServer, a TaxonomyMapper, and a
 * NetworkFetcher whose user source and tracker are null-answering proxies. One test fetches
 * payment types with the network up, one first removes the active network through Robolectric's
 * ConnectivityManager shadow, and one checks TaxonomyUpdateMapper on a known and an unknown
 * vocabulary name.
 */
package app.taxonomy

import android.content.Context
import android.net.ConnectivityManager
import app.analytics.tracking.AnalyticsTracker
import app.cache.prefs.AppPreferences
import app.cms.model2.CmsTaxonomyUpdate
import app.client.main.data.sync.ContextRepository
import app.error.ErrorResponseParser
import app.error.MessageProvider
import app.network.api.ResortApi
import app.network.api.TaxonomyApi
import app.network.client.ApiClient
import app.network.client.Failure
import app.network.client.Resource
import app.session.UserDataSource
import app.trip.sync.AuthHeaderProvider
import app.trip.sync.NetworkFetcher
import com.elvavio.normerex.domain.model.TaxonomyType
import com.elvavio.normerex.network.cms.CmsConfiguration
import com.google.gson.Gson
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer

/**
 * The taxonomy client as the sync uses it: payment types fetched from the stand-in server through
 * NetworkFetcher, and the connectivity gate that answers a connection failure without calling.
 */
@RunWith(RobolectricTestRunner::class)
class TaxonomyRepositoryTest {

  private val context: Context = RuntimeEnvironment.getApplication()
  private val preferences = AppPreferences(context.getSharedPreferences("UserPreferences", 0))

  /**
   * Proxy of the given interface whose every method returns null; it only fills a constructor
   * slot.
   */
  private fun <T> nothing(type: Class<T>): T =
      type.cast(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, _, _ -> null })

  /**
   * Builds a new repository per test; ContextRepository gets the application context, whose
   * connectivity the offline test changes.
   */
  private fun repository(): TaxonomyRepository {
    val client = ApiClient("key", ApiServer.baseUrl(), 10, 10, 10, context)
    val fetcher = NetworkFetcher(ErrorResponseParser(Gson(), object : MessageProvider {
      override fun getMessage() = ""
    }), nothing(UserDataSource::class.java), ContextRepository(context), nothing(AnalyticsTracker::class.java), preferences)
    return TaxonomyRepository(client.createService(TaxonomyApi::class.java), client.createService(ResortApi::class.java),
        AuthHeaderProvider(preferences), TaxonomyMapper(CmsConfiguration(context), Gson()), fetcher)
  }

  @Before
  fun start() {
    ApiServer.start(0)
  }

  @After
  fun stop() {
    ApiServer.stop()
  }

  @Test
  fun paymentTypesComeFromTheServer() {
    val result = repository().fetchPaymentTypes().blockingGet() as Resource.Success
    // Payment types are expected in the order the server lists them.
    assertEquals(listOf("Room bill", "Card at delivery"), result.data.map { it.text })
  }

  @Test
  fun offlineGivesConnectionFailureWithoutCalling() {
    val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // Null active network info is what the fetcher sees as offline, and the expected result is an
    // Error whose failure is Connection.
    shadowOf(connectivity).setActiveNetworkInfo(null)
    val result = repository().fetchPaymentTypes().blockingGet()
    assertTrue((result as Resource.Error).error is Failure.Connection)
  }

  @Test
  fun modifiedTaxonomyOfUnknownTypeIsDropped() {
    // The vid "payment_type" maps to TaxonomyType.PAYMENT_TYPE; the id and date play no part in
    // this check.
    assertEquals(TaxonomyType.PAYMENT_TYPE, TaxonomyUpdateMapper.INSTANCE.invoke(CmsTaxonomyUpdate("1301", "payment_type", "2026-12-01")).type)
    // An unknown vid makes the mapper return null instead of throwing.
    assertNull(TaxonomyUpdateMapper.INSTANCE.invoke(CmsTaxonomyUpdate("9", "no_such_vocabulary", "2026-12-01")))
  }
}
