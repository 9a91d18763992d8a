/*
 * Builds a Koin graph by hand in start(), with an ApiClient aimed at ApiServer's base URL and
 * RxJava's io scheduler made to run work inline, then adds SkiWeatherFragment to a bare
 * FragmentActivity. The test pumps the main looper, forces the RecyclerView to lay out, and
 * compares the non-empty TextView texts of its children in view order. One AnalyticsTracker proxy
 * is passed to NetworkFetcher and also bound as a Koin single, and it copies every trackSkiWebCam
 * argument into opened. stop() tears down what start() set up, so each test starts from a fresh
 * graph.
 */
package com.elvavio.normerex.ui.ski

import android.os.Bundle
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsEventHandler
import app.analytics.ResortEventDispatcher
import app.analytics.tracking.AnalyticsTracker
import app.cache.AppContextHolder
import app.cache.prefs.AppPreferences
import app.client.main.data.sync.ContextRepository
import app.content.dao.PersistenceModule
import app.error.ErrorResponseParser
import app.error.MessageProvider
import app.image.core.ImageLoader
import app.net.model.ItemStats
import app.network.api.ResortApi
import app.network.api.TaxonomyApi
import app.network.client.ApiClient
import app.resort.data.ResortModule
import app.resort.sync.dataSyncModule
import app.session.UserDataSource
import app.ski.weather.ui.WebcamBlockView
import app.time.DayProvider
import app.time.SystemDayProvider
import app.time.SystemTimeProvider
import app.time.TimeProvider
import app.trip.sync.AuthHeaderProvider
import app.trip.sync.NetworkFetcher
import com.airbnb.mvrx.MvRx
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.ski.SkiWebCam
import com.elvavio.normerex.network.cms.CmsConfiguration
import com.elvavio.normerex.ui.ski.skiweather.NavigationIntent
import com.elvavio.normerex.ui.ski.skiweather.SkiWeatherArgs
import com.elvavio.normerex.ui.ski.skiweather.SkiWeatherFragment
import com.google.gson.Gson
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import com.elvavio.normerex.stopKoinAfterTheModelBuilds
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer

/**
 * The ski weather of resort 101 from the stand-in server, with the area's day, its
 * parameters and its webcam; a webcam tap asks the navigator for the live webcam.
 */
@RunWith(RobolectricTestRunner::class)
class SkiWeatherScreenTest {

    /**
     * JUnit builds a new instance for each test method, so this list starts empty every time and
     * holds only what the webcam click in that test recorded.
     */
    private val opened = mutableListOf<SkiWebCam>()

    /**
     * Returns a dynamic proxy of interface T whose methods all return null; Proxy accepts
     * interfaces only, and a method with a primitive return type throws when the handler returns
     * null.
     */
    private fun <T> nothing(type: Class<T>): T =
        type.cast(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, _, _ -> null })

    @Before
    fun start() {
        ApiServer.start(0)
        // Trampoline runs Schedulers.io() work on the calling thread, so requests complete while
        // the test thread pumps the looper.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val application = RuntimeEnvironment.getApplication()
        // commit() writes synchronously, so this value is stored before the fragment or any module
        // reads the default preferences.
        PreferenceManager.getDefaultSharedPreferences(application).edit().putInt("lastVersion", Int.MAX_VALUE).commit()
        // This one instance is shared by the Koin single, AuthHeaderProvider and NetworkFetcher,
        // so they all see the same stored values.
        val preferences = AppPreferences(application.getSharedPreferences("UserPreferences", 0))
        // Created after ApiServer.start, so baseUrl() reports the server that is already running.
        val client = ApiClient("key", ApiServer.baseUrl(), 10, 10, 10, application)
        // Handles every AnalyticsTracker call; it records only trackSkiWebCam's first argument and
        // returns null for all methods.
        val navigator = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsTracker::class.java)) { _, method, args ->
            if (method.name == "trackSkiWebCam") opened.add(args[0] as SkiWebCam)
            null
        } as AnalyticsTracker
        startKoin {
            androidContext(application)
            modules(listOf(PersistenceModule.persistenceModule, ResortModule.module, dataSyncModule, module {
                single { preferences }
                single { client.createService(ResortApi::class.java) }
                single { client.createService(TaxonomyApi::class.java) }
                // Bound under the ItemStats type, so anything that asks Koin for ItemStats gets
                // this CmsConfiguration.
                single<ItemStats> { CmsConfiguration(application) }
                single { AuthHeaderProvider(preferences) }
                single {
                    // The parser's MessageProvider returns an empty string, UserDataSource calls
                    // return null, and the tracker is the recording proxy.
                    NetworkFetcher(ErrorResponseParser(Gson(), object : MessageProvider {
                        override fun getMessage() = ""
                    }), nothing(UserDataSource::class.java), ContextRepository(application), navigator, preferences)
                }
                // Every ImageLoader call returns null, so the screen loads no images.
                single { nothing(ImageLoader::class.java) }
                // Both are bound under their interface types; the real system clock and day are
                // used, so date-dependent labels follow the machine's current day.
                single<DayProvider> { SystemDayProvider() }
                single<TimeProvider> { SystemTimeProvider() }
                single { AppContextHolder(application) }
                // The fragment's tracker calls reach this same proxy, which is how the webcam tap
                // ends up in opened.
                single { navigator }
                single { ResortEventDispatcher(nothing(AnalyticsEventHandler::class.java)) }
            }))
        }
    }

    @After
    fun stop() {
        stopKoinAfterTheModelBuilds()
        ApiServer.stop()
        // Reset last, after the server stops, which drops the io scheduler hook installed in
        // start().
        RxJavaPlugins.reset()
    }

    /**
     * Depth-first, in child order; Button and EditText are TextViews and count too. For example, a
     * row holding TextViews "20cm" and "" plus an ImageView gives ["20cm"].
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun weatherShowsTheAreaDayParametersAndWebcams() {
        val fragment = SkiWeatherFragment()
        // The fragment reads its args from MvRx.KEY_ARG: resort "101", opened with the WEATHER
        // intent.
        fragment.arguments = Bundle().apply { putParcelable(MvRx.KEY_ARG, SkiWeatherArgs("101", NavigationIntent.WEATHER)) }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow attaches the fragment synchronously, so its view exists before the looper is
        // pumped.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // A fixed 50 rounds of 20 ms, about one second: the sleep lets server replies arrive and
        // idle() runs the main-thread work they post. A slower load leaves rows missing, and the
        // assertion below fails.
        repeat(50) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val list = activity.findViewById<RecyclerView>(R.id.list_content)
        // measure(0, 0) is UNSPECIFIED; layout at 1080×5000 makes the RecyclerView attach the rows
        // that fit in 5000 px, and only those are counted below.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 5000)
        val rows = (0 until list.childCount).flatMap { texts(list.getChildAt(it)) }
        // The order is compared as well: header, temperatures, the day with its range, snow, wind,
        // visibility, then the webcam names.
        assertEquals(listOf("Pine Hollow - Summit", "-6°", "-3°", "Today", "-6° / -3°", "20cm", "15km/h", "Good visibility", "Summit", "Village"), rows)

        (0 until list.childCount).map { list.getChildAt(it) }.first { it is WebcamBlockView }.performClick()
        // Clicking the first WebcamBlockView records one webcam named "Summit"; first() throws if
        // no such row was laid out.
        assertEquals(listOf("Summit"), opened.map { it.name })
    }
}
