/*
 * Starts the real MyNormeRexApplication under Robolectric so its Koin graph is live, with
 * ApiServer on its default port before each test and stopped together with Koin after. Tests
 * resolve collaborators from the global Koin context, trigger the sync through the
 * AppVersionListener callbacks, and read Room on the io scheduler while polling the main looper
 * until asynchronous work lands. The last test builds a ResortSyncTask by hand with a recording
 * analytics handler to check the user type it reports on startup.
 */
package app.push

import android.content.Context
import android.os.Looper
import app.analytics.AnalyticsEventHandler
import app.analytics.ResortEventDispatcher
import app.cache.prefs.AppPreferences
import app.content.dao.ContentRepository2
import app.content.dao.TaxonomyRepository2
import app.resort.data.ResortRepository
import app.resort.data.ViewState
import app.network.client.Resource
import app.resort.sync.TaxonomyUpdater
import app.version.di.AppVersionListener
import com.elvavio.normerex.MyNormeRexApplication
import com.elvavio.normerex.background.BackgroundSessionController
import com.elvavio.normerex.domain.model.SyleNor
import com.elvavio.normerex.domain.model.TaxonomyType
import com.elvavio.normerex.domain.model.taxonomy.PaymentType
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import com.elvavio.normerex.stopKoinAfterTheModelBuilds
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import stubs.server.ApiServer

/**
 * The resort sync as the application starts it: the BackgroundSessionController that
 * MyNormeRexApplication resolves is the ResortSyncTask, whose first run fills Room from the
 * stand-in server; then the rules it rests on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyNormeRexApplication::class)
class ResortSyncTaskTest {
  /**
   * Getters, not stored values: each access looks up the current global context, which is stopped
   * after every test.
   */
  private val koin get() = GlobalContext.get().koin
  private val preferences get() = koin.get<AppPreferences>()
  private val persister get() = koin.get<ContentRepository2>()

  /**
   * Runs a read on Schedulers.io and blocks for its result, so Room queries stay off the main
   * thread the test runs on.
   */
  private fun <T> onIo(read: () -> T): T = Single.fromCallable(read).subscribeOn(Schedulers.io()).blockingGet()

  private fun storedResortIds(): List<String> = onIo { persister.resortDao.getAll().map { it.resortId } }

  private fun paymentTypeNames(): List<String> = onIo {
    koin.get<TaxonomyRepository2>().loadItems<TaxonomyType, PaymentType>(TaxonomyType.PAYMENT_TYPE).map { (it as PaymentType).text }
  }

  /**
   * Polls for up to 20 seconds, draining main-looper tasks between checks so work posted back to
   * the main thread can run; on timeout it returns quietly and the assertions that follow report
   * the failure.
   */
  private fun waitFor(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 20_000
    while (!done() && System.currentTimeMillis() < deadline) {
      shadowOf(Looper.getMainLooper()).idle()
      Thread.sleep(50)
    }
  }

  @Before
  fun start() {
    ApiServer.start(ApiServer.DEFAULT_PORT)
  }

  @After
  fun stop() {
    stopKoinAfterTheModelBuilds()
    ApiServer.stop()
  }

  @Test
  fun firstRunFillsRoomWithTheResortsAndTaxonomiesOfTheServer() {
    // The controller Koin binds is cast to AppVersionListener, whose onUpdateRequired starts the
    // sync run.
    val sync = koin.get<BackgroundSessionController>() as AppVersionListener
    sync.onUpdateRequired()
    // lastCmsPoll starts at 0 here, and the test treats any nonzero value as the end of the run.
    waitFor { preferences.lastCmsPoll != 0L }

    assertTrue(preferences.lastCmsPoll > 0L)
    assertEquals(listOf("CORA", "PINE"), storedResortIds().sorted())
    // Compared unsorted: payment types are expected in the order the server lists them.
    assertEquals(listOf("Room bill", "Card at delivery"), paymentTypeNames())
  }

  @Test
  fun anObserverOfATaxonomyTypeSeesWhatTheFirstRunStores() {
    // Subscribed before the run starts, so the observer sees the stored list change; the wait ends
    // once an emission holds two items.
    val observer = koin.get<TaxonomyRepository2>().observeItems<TaxonomyType, PaymentType>(TaxonomyType.PAYMENT_TYPE)
        .subscribeOn(Schedulers.io()).test()
    (koin.get<BackgroundSessionController>() as AppVersionListener).onUpdateRequired()
    waitFor { observer.values().lastOrNull()?.size == 2 }
    assertEquals(listOf("Card at delivery", "Room bill"), observer.values().last().map { it.text }.sorted())
  }

  @Test
  fun deltaSyncRunsOnlyAfterAMinuteAndStoresWhatChangedSinceTheLastPoll() {
    val sync = koin.get<BackgroundSessionController>() as AppVersionListener
    val states = koin.get<TaxonomyUpdater>().stateSubject.test()
    // A poll time of now is less than a minute old, so the call only emits LoadingState(false) and
    // fetches nothing.
    preferences.lastCmsPoll = System.currentTimeMillis()
    sync.onUpdateRequired()
    assertEquals(listOf(ViewState.LoadingState(false)), states.values())

    // The stand-in server's terms (resorts among them) changed ten days ago.
    preferences.lastCmsPoll = System.currentTimeMillis() - 20 * 24 * 3_600_000L
    sync.onUpdateRequired()
    // Index 1, because index 0 is still the LoadingState(false) from the gated call above.
    assertEquals(ViewState.LoadingState(true), states.values()[1])
    waitFor { storedResortIds().size == 2 && paymentTypeNames().size == 2 }
    assertEquals(listOf("CORA", "PINE"), storedResortIds().sorted())
    assertEquals(listOf("Card at delivery", "Room bill"), paymentTypeNames().sorted())
  }

  @Test
  fun resortFetchReplacesStoredResortsOnlyOnSuccess() {
    val repository = koin.get<ResortRepository>()
    // PINE is read from the server only to obtain a complete SyleNor to copy.
    val pine = repository.resort("PINE").subscribeOn(Schedulers.io()).blockingFirst() as Resource.Success<SyleNor>
    // Stored under id OLD, a resort the server does not deliver, so a later successful fetch must
    // remove it.
    val stale = onIo { persister.toChangeEntity(pine.data.copy(resortId = "OLD")) }
    Completable.fromAction { persister.resortDao.insert(stale) }.subscribeOn(Schedulers.io()).blockingAwait()

    // Server down: the fetch fails, nothing stored changes and loading ends.
    ApiServer.stop()
    // blockingAwait returns normally with the server down: the fetch reports its failure through
    // stateSubject, not as an error.
    repository.fetchResorts().subscribeOn(Schedulers.io()).blockingAwait()
    assertEquals(listOf("OLD"), storedResortIds())
    assertEquals(ViewState.LoadingState(false), repository.stateSubject.value)

    // Server up: the resort it no longer delivers is removed, the delivered ones are added.
    ApiServer.start(ApiServer.DEFAULT_PORT)
    repository.fetchResorts().subscribeOn(Schedulers.io()).blockingAwait()
    assertEquals(listOf("CORA", "PINE"), storedResortIds().sorted())
  }

  @Test
  fun startupPropertiesCallAUserFirstSeenMoreThanAWeekAgoEstablished() {
    assertEquals("established", startupUserType(LocalDate.now().minusDays(10)))
    // A month and two days: the period's day part alone is 2.
    assertEquals("established", startupUserType(LocalDate.now().minusMonths(1).minusDays(2)))
  }

  /**
   * Writes first_open_date as yyyyMMdd into the UserPreferences file, runs onUpdateAvailable on a
   * new ResortSyncTask whose dispatcher wraps a recording proxy, and returns userType from the one
   * onValues map sent; single() fails if none or several were sent.
   */
  private fun startupUserType(firstOpen: LocalDate): String? {
    val sent = mutableListOf<Map<String, String>>()
    // A dynamic proxy records only onValues calls and returns null for every method, so other
    // handler methods do nothing.
    val handler = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsEventHandler::class.java)) { _, method, args ->
      @Suppress("UNCHECKED_CAST")
      if (method.name == "onValues") sent += args[0] as Map<String, String>
      null
    } as AnalyticsEventHandler
    val context = koin.get<Context>()
    context.getSharedPreferences("UserPreferences", 0).edit()
        .putString("first_open_date", firstOpen.format(DateTimeFormatter.ofPattern("yyyyMMdd"))).commit()
    // All other constructor arguments come from Koin; only the preferences and the dispatcher are
    // built here.
    ResortSyncTask(koin.get(), koin.get(), AppPreferences(context.getSharedPreferences("UserPreferences", 0)), koin.get(), koin.get(), context,
        ResortEventDispatcher(handler)).onUpdateAvailable()
    return sent.single()["userType"]
  }
}
