/*
 * Builds the Koin graph for each profile screen test from the app's own repositories, wired by
 * hand to an ApiServer and to preferences that already hold an access token, a trip id and a
 * resort id. open() hosts a fragment in a bare FragmentActivity. settle, rows and texts then pump
 * the main looper, lay out a list and read its visible text. The AnalyticsTracker proxy serves as
 * the navigator and records each call it gets by name into navigations. Teardown stops Koin, then
 * the server, then the Rx overrides.
 */
package com.elvavio.normerex.ui.profiledispatch

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsEventHandler
import app.analytics.ResortEventDispatcher
import app.analytics.tracking.AnalyticsTracker
import app.booking2.BookingRepository
import app.booking2.TripBookingService
import android.preference.PreferenceManager
import app.cache.AppContextHolder
import app.cache.prefs.AppPreferences
import app.content.dao.PersistenceModule
import app.image.core.ImageLoader
import app.net.model.ItemStats
import app.network.api.ResortApi
import app.network.api.TaxonomyApi
import app.resort.data.ResortModule
import app.resort.sync.dataSyncModule
import com.elvavio.normerex.domain.content.contentModule
import app.time.DayProvider
import app.time.SystemTimeProvider
import app.time.TimeProvider
import org.koin.android.ext.koin.androidContext
import app.client.main.data.sync.ContextRepository
import app.content.dao.ContentItemDao
import app.content.dao.TaxonomyRepository2
import app.error.ErrorResponseParser
import app.error.MessageProvider
import app.network.api.AuthApi
import app.network.api.TripApi
import app.network.api.UserApi
import app.network.client.ApiClient
import app.network.cms.auth.TokenApi
import app.network.cms.auth.AuthClientInfo
import app.session.AuthRepository
import app.session.UserDataSource
import app.time.SystemDayProvider
import app.trip.sync.AuthHeaderProvider
import app.trip.sync.NetworkFetcher
import com.elvavio.normerex.domain.content.activitycard.ActivityCardMapper
import com.elvavio.normerex.network.cms.CmsConfiguration
import com.google.gson.Gson
import i.a.a.a.b.datetime.DateTimeTextFormatter
import i.a.a.a.b.datetime.DayLabelFormatter
import i.a.a.b.datetime.DateFormatter
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import com.elvavio.normerex.stopKoinAfterTheModelBuilds
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer

/**
 * Base of the profile screen tests: the signed-in user sam.carter of the stand-in server, on trip
 * 9001, with the app's own repositories in Koin. The navigator records the calls it gets.
 */
@RunWith(RobolectricTestRunner::class)
abstract class ProfileScreensTest {

    protected val context: Context = RuntimeEnvironment.getApplication()
    protected val preferences = AppPreferences(context.getSharedPreferences("UserPreferences", 0))
    /**
     * Each method called on the navigator proxy appends its name here, so tests check the last
     * navigation with navigations.last().
     */
    protected val navigations = mutableListOf<String>()

    /**
     * A Java dynamic proxy of interface T whose every method returns null; it only works for
     * interfaces, and a method with a primitive return type would throw NullPointerException when
     * the null is unboxed.
     */
    private inline fun <reified T> nothing(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @Before
    fun start() {
        // The client below takes its URL from ApiServer.baseUrl() only after this start, so it
        // targets the port actually bound.
        ApiServer.start(0)
        // io() work runs on the calling thread, so repository calls scheduled there complete
        // synchronously inside the test.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // Seeded before any fragment is opened, so the screen finds a signed-in user on trip 9001
        // from its first read of preferences.
        preferences.setAccessToken(ApiServer.accessToken("sam.carter@example.com"))
        preferences.setCurrentTripId(9001L)
        preferences.setCurrentResortId("PINE")
        // commit() writes synchronously, so the value is stored before the next line runs.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("lastVersion", Int.MAX_VALUE).commit()
        // Records the method name first, then returns false for boolean methods and null for all
        // others; a method returning another primitive type would fail on the null.
        val navigator = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsTracker::class.java)) { _, method, _ ->
            navigations += method.name
            if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as AnalyticsTracker
        val parser = ErrorResponseParser(Gson(), object : MessageProvider {
            override fun getMessage() = ""
        })
        val client = ApiClient("key", ApiServer.baseUrl(), 10, 10, 10, context)
        val userApi = client.createService(UserApi::class.java)
        // This one AuthRepository is shared by NetworkFetcher, BookingRepository and
        // TripBookingService, and is also bound as UserDataSource, so every consumer sees the same
        // session.
        val session = AuthRepository(client.createService(TokenApi::class.java), client.createService(AuthApi::class.java),
            AuthClientInfo(context), preferences, navigator, Schedulers.trampoline(), AuthHeaderProvider(preferences),
            userApi, parser, SystemDayProvider())
        val fetcher = NetworkFetcher(parser, session, ContextRepository(context), navigator, preferences)
        val configuration = CmsConfiguration(context)
        // The DAO is a null proxy, so any mapper path that queries stored content gets null back.
        val cardMapper = ActivityCardMapper(Gson(), configuration, TaxonomyRepository2(nothing<ContentItemDao>(), Gson()))
        val bookings = BookingRepository(client.createService(TripApi::class.java), configuration, AuthHeaderProvider(preferences), Gson(),
            parser, session, fetcher, preferences, navigator, cardMapper)
        startKoin {
            androidContext(context)
            // The inline module binds the hand-built objects with single, so a get() of those
            // types returns exactly these instances.
            modules(listOf(PersistenceModule.persistenceModule, ResortModule.module, dataSyncModule, contentModule, module {
                single { client.createService(ResortApi::class.java) }
                single { client.createService(TaxonomyApi::class.java) }
                // A second CmsConfiguration, separate from configuration, is what ItemStats
                // consumers receive.
                single<ItemStats> { CmsConfiguration(context) }
                single { nothing<ImageLoader>() }
                single<DayProvider> { SystemDayProvider() }
                single<TimeProvider> { SystemTimeProvider() }
                single { AppContextHolder(context) }
                single<UserDataSource> { session }
                single { userApi }
                single { fetcher }
                single { AuthHeaderProvider(preferences) }
                single { TripBookingService(bookings, session, null, null, null, null) }
                single { preferences }
                single { navigator }
                single { ResortEventDispatcher(nothing<AnalyticsEventHandler>()) }
                single { DateTimeTextFormatter(DayLabelFormatter(context.resources), SystemDayProvider(), DateFormatter(preferences)) }
                // The hub's created activities (its bookings carousel) come from ActivityCardsRepository.
                single { bookings }
                single { parser }
                single { cardMapper }
                single { DateFormatter(preferences) }
                // get() here resolves the DayProvider bound above, which is a SystemDayProvider.
                single { app.time.DelegatingDayProvider(get()) }
                single<app.text.TextJoiner> { app.format.PartnerActivityTitleFormatter(context) }
            }, app.activities2.ActivitiesModule.module, app.trip.dates.TripModule.tripModule))
        }
    }

    @After
    fun stop() {
        // Koin is stopped before the server, and the Rx hooks are reset last, so the next test's
        // startKoin and setIoSchedulerHandler begin from a clean state.
        stopKoinAfterTheModelBuilds()
        ApiServer.stop()
        RxJavaPlugins.reset()
    }

    /**
     * setup() drives the activity to resumed; commitNow attaches the fragment synchronously, and
     * settle then lets the first state reach its views.
     */
    protected fun open(fragment: Fragment): FragmentActivity {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        settle()
        return activity
    }

    /** The view model's state store runs on its own thread. */
    protected fun settle() {
        // Fifty 20 ms sleeps add up to about one second, with the main looper idled after each so
        // that work posted from the state thread gets delivered; the loop never exits early.
        repeat(50) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    protected fun rows(activity: FragmentActivity, listId: Int): List<View> {
        val list = activity.findViewById<RecyclerView>(listId)
        // measure(0, 0) uses UNSPECIFIED specs, and the 1080 by 8000 pixel layout makes the
        // RecyclerView bind its children; only children that were laid out are returned, so rows
        // past 8000 px are missing.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 8000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Walks the view tree depth first, keeping each non-empty TextView text in order; views that
     * are neither TextViews nor ViewGroups add nothing.
     */
    protected fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
