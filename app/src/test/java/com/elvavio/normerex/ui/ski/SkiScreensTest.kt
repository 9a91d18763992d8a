/*
 * Checks the ski screens in two ways. SkiScreensTest hosts single fragments (lifts, ski map,
 * tracks, live webcam) in a bare FragmentActivity. Its Koin graph is built from the persistence,
 * content and ski modules plus a hand-made module for the rest, all calling ApiServer, and it
 * reads the rows back as one flat list of texts. SkiScreensFromTheLauncherTest starts the whole
 * app instead, signs in through SignedInApp, starts the trip and reaches the same screens through
 * the More tab, checking a track's detail and a webcam's image. In both, a screen is read only
 * after the main looper has been drained for a while.
 */
package com.elvavio.normerex.ui.ski

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.os.Parcelable
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsEventHandler
import app.analytics.ResortEventDispatcher
import app.analytics.tracking.AnalyticsTracker
import app.booking2.TripBookingService
import app.cache.AppContextHolder
import app.cache.prefs.AppPreferences
import app.client.main.data.sync.ContextRepository
import app.content.dao.PersistenceModule
import app.error.ErrorResponseParser
import app.error.MessageProvider
import app.net.model.ItemStats
import app.network.api.ResortApi
import app.network.client.ApiClient
import app.session.UserDataSource
import app.ski.livewebcam.SkiLiveWebcamArgs
import app.time.DayFormatter
import app.time.DayProvider
import app.time.SystemTimeProvider
import app.time.TimeProvider
import app.trip.sync.AuthHeaderProvider
import app.trip.sync.NetworkFetcher
import com.airbnb.mvrx.MvRx
import com.elvavio.normerex.MyNormeRexApplication
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.content.activitycard.ActivityCardMapper
import com.elvavio.normerex.domain.content.contentModule
import com.elvavio.normerex.domain.model.ski.SkiWebCam
import com.elvavio.normerex.network.cms.CmsConfiguration
import com.elvavio.normerex.ui.common.views.ScrollableImage
import com.elvavio.normerex.ui.ski.belridor.BelriDorArgs
import com.elvavio.normerex.ui.ski.belridor.BelriDorFragment
import com.elvavio.normerex.ui.ski.skilift.SkiLiftsArgs
import com.elvavio.normerex.ui.ski.skilift.SkiLiftsFragment
import com.elvavio.normerex.ui.ski.skitracks.SkiTrackDetailFragment
import com.elvavio.normerex.ui.ski.skitracks.SkiTracksArgs
import com.elvavio.normerex.ui.ski.skitracks.SkiTracksFragment
import com.elvavio.normerex.ui.story.SignedInApp
import com.elvavio.normerex.ui.story.SignedInApp.findText
import com.elvavio.normerex.ui.story.SignedInApp.settle
import com.elvavio.normerex.ui.story.SignedInApp.texts
import com.google.gson.Gson
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer

/**
 * The ski screens with their real repositories against the stand-in server, which
 * holds resort 101's ski contents.
 */
@RunWith(RobolectricTestRunner::class)
class SkiScreensTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Builds a proxy of the interface whose every method returns null; type.cast hands it back as
     * T.
     */
    private fun <T> nothing(type: Class<T>): T =
        type.cast(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, _, _ -> null })

    @Before
    fun start() {
        // Started on port 0; all addresses come from ApiServer.baseUrl().
        ApiServer.start(0)
        // Schedulers.io work runs on the subscribing thread; stop resets the hook.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // Writes the same lastVersion value as SeminarTestKoin.start.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("lastVersion", Int.MAX_VALUE).commit()
        // A separate preferences file, with no access token saved in it.
        val preferences = AppPreferences(context.getSharedPreferences("test", 0))
        val configuration = CmsConfiguration(context)
        val navigator = nothing(AnalyticsTracker::class.java)
        // What other modules register: Gson, the API, the network caller, the clock, the navigator.
        val others = module {
            single { preferences }
            single { Gson() }
            // Only the ResortApi service is registered, built from an ApiClient aimed at the
            // server's URL.
            single { ApiClient("key", ApiServer.baseUrl(), 10, 10, 10, context).createService(ResortApi::class.java) }
            single {
                NetworkFetcher(ErrorResponseParser(Gson(), object : MessageProvider {
                    override fun getMessage() = ""
                }), nothing(UserDataSource::class.java), ContextRepository(context), navigator, preferences)
            }
            single { AuthHeaderProvider(preferences) }
            single<ItemStats> { configuration }
            // Resolves its three arguments from this graph.
            single { ActivityCardMapper(get(), get(), get()) }
            single { nothing(DayProvider::class.java) }
            single { nothing(DayFormatter::class.java) }
            single<TimeProvider> { SystemTimeProvider() }
            single { navigator }
            single { AppContextHolder(context) }
            // TripBookingService gets null for all six of its arguments.
            single { TripBookingService(null, null, null, null, null, null) }
            single { ResortEventDispatcher(nothing(AnalyticsEventHandler::class.java)) }
        }
        startKoin {
            androidContext(context)
            // The ski module's definitions resolve their dependencies from the other modules
            // listed here; a missing definition fails at the first get() that needs it.
            modules(listOf(PersistenceModule.persistenceModule, contentModule, skiModule, others))
        }
    }

    @After
    fun stop() {
        stopKoinAfterTheModelBuilds()
        ApiServer.stop()
        RxJavaPlugins.reset()
    }

    private fun open(fragment: Fragment, args: Parcelable): FragmentActivity {
        // The arguments go under MvRx.KEY_ARG, the key MvRx fragments read their args from.
        fragment.arguments = Bundle().apply { putParcelable(MvRx.KEY_ARG, args) }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow attaches the fragment and creates its view before returning.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // the view model's state store runs on its own thread
        repeat(50) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return activity
    }

    /**
     * A shorter wait of ten 20 ms passes, about 200 ms, used after a tap on a screen that has
     * already loaded.
     */
    private fun idle() = repeat(10) {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun rows(activity: FragmentActivity): List<String> {
        val list = activity.findViewById<RecyclerView>(R.id.list_content)
        // Measured and laid out on a tall frame so that every row is bound. The texts of all rows
        // are then joined into one list, so row boundaries are not checked.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 5000)
        return (0 until list.childCount).flatMap { texts(list.getChildAt(it)) }
    }

    /**
     * Unlike the helper in SeminarParticipantListFragmentTest, hidden TextViews count here; only
     * empty texts are dropped.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun liftsListTheLiftsWithTypeAndStatus() {
        val rows = rows(open(SkiLiftsFragment(), SkiLiftsArgs("101", "10131")))
        // The list starts with the sector filter's "All sectors" label, and then each lift gives
        // its name, type and status in that order.
        assertEquals(listOf("All sectors", "Eagle chairlift", "Detachable chairlift", "Open", "Fox drag lift", "Ski tow", "Closed", "Lynx chairlift", "Detachable chairlift", "Open"), rows)
    }

    @Test
    fun skiMapShowsTheMapThenItsTracksAndLiftsTabs() {
        val activity = open(BelriDorFragment(), BelriDorArgs("101", "10133"))
        assertEquals("Ski map", activity.findViewById<TextView>(R.id.toolbar_title).text.toString())
        // The ski map opens on the map, with the list container hidden until a tab is chosen.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.list_container).visibility)

        // The centre button shows the tracks and the right one the lifts; each list must match
        // what the dedicated fragment shows.
        activity.findViewById<View>(R.id.center_nav_button).performClick()
        idle()
        assertEquals(listOf("All sectors", "Blue Valley", "Open", "Black Wall", "Closed", "Green Meadow", "Open"), rows(activity))

        activity.findViewById<View>(R.id.right_nav_button).performClick()
        idle()
        assertEquals(listOf("All sectors", "Eagle chairlift", "Detachable chairlift", "Open", "Fox drag lift", "Ski tow", "Closed", "Lynx chairlift", "Detachable chairlift", "Open"), rows(activity))
    }

    @Test
    fun tracksListTheTracksWithStatus() {
        val rows = rows(open(SkiTracksFragment(), SkiTracksArgs("101", "10132")))
        assertEquals(listOf("All sectors", "Blue Valley", "Open", "Black Wall", "Closed", "Green Meadow", "Open"), rows)
    }

    @Test
    fun liveWebcamShowsTheWebcamImage() {
        // The webcam's URL is built on the server's base URL, so the image is fetched from
        // ApiServer.
        val webCam = SkiWebCam("Summit", ApiServer.baseUrl() + "webcams/summit.jpg")
        val activity = open(SkiLiveWebcamFragment(), SkiLiveWebcamArgs(webCam))
        val image = activity.findViewById<ScrollableImage>(R.id.webCamView)
        // The server serves the webcam's image: it loads and shows.
        repeat(50) { if (image.loadedImage == null) idle() }
        // loadedImage holds the URL of the image that was shown.
        assertEquals(webCam.url, image.loadedImage)
    }
}

/**
 * The ski screens from the launcher with MyNormeRexApplication's own Koin graph: signed in as
 * sam.carter, the trip's home opens the More menu, whose Ski entries lead to a track's detail and to
 * a webcam's image, by the user's taps.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyNormeRexApplication::class)
class SkiScreensFromTheLauncherTest {

    @Before
    fun start() {
        ApiServer.start(ApiServer.DEFAULT_PORT)
    }

    @After
    fun stop() {
        stopKoinAfterTheModelBuilds()
        ApiServer.stop()
    }

    /**
     * Rows of the current screen's list_content, read through SignedInApp.rows.
     */
    private fun list(main: Activity) = SignedInApp.rows(SignedInApp.screen(main).requireView().findViewById(R.id.list_content))

    /** The More menu's Ski entry, then its entry title. */
    private fun openSki(title: String): Activity {
        // Each step depends on the one before it: signed-in launch, trip started, More tab, then
        // the Ski entry and the titled entry inside it.
        val main = SignedInApp.launch()
        SignedInApp.startTrip(main)
        SignedInApp.tab(main, R.id.menu_more)
        list(main).first { findText(it, "Ski") != null }.performClick()
        settle()
        list(main).first { findText(it, title) != null }.performClick()
        settle()
        return main
    }

    @Test
    fun aTrackOpensItsDetail() {
        val main = openSki("Ski tracks")
        // The click goes to the row's container view, the view that handles the tap.
        list(main).first { findText(it, "Blue Valley") != null }.findViewById<View>(R.id.container).performClick()
        settle()

        val detail = SignedInApp.screen(main) as SkiTrackDetailFragment
        assertEquals("Blue Valley", detail.requireView().findViewById<TextView>(R.id.skiTrackName).text.toString())
        // The length line must read "From … m long"; the numbers in it are not checked.
        assertTrue(texts(detail.requireView()).toString(), texts(detail.requireView()).any { it.startsWith("From ") && it.endsWith(" m long") })
    }

    @Test
    fun aWebcamShowsTheImageTheServerServes() {
        val main = openSki("Live webcams")
        list(main).first { findText(it, "Village") != null }.performClick()
        settle()

        val image = SignedInApp.screen(main).requireView().findViewById<ScrollableImage>(R.id.webCamView)
        val deadline = System.currentTimeMillis() + 10_000
        // settle is repeated until the image has loaded or ten seconds have passed; the assertion
        // then reports whatever was loaded.
        while (image.loadedImage == null && System.currentTimeMillis() < deadline) settle()
        assertEquals(ApiServer.baseUrl() + "webcams/village.jpg", image.loadedImage)
    }
}
