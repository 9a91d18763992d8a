/*
 * Each test boots the app through SplashActivity and MainActivity, then reads the
 * NavHostFragment's primary navigation fragment and its epoxy models instead of drawn views.
 * waitFor is the only sync point: it idles the main looper and polls a lambda until it returns
 * non-null, for up to 10 seconds. Trip 9001's traits are seeded and read back through
 * TripBookingService, so the trait assertions compare what ApiServer holds, not the screen. The
 * signed-in tests store a token in "UserPreferences" before launching, and the resort test does
 * not.
 */
package com.elvavio.normerex.ui.talmenix

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.cache.prefs.AppPreferences
import app.talmenix.TripItemModel
import com.elvavio.normerex.MainActivity
import com.elvavio.normerex.MyNormeRexApplication
import com.elvavio.normerex.R
import com.elvavio.normerex.ui.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import android.widget.Button
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.withState
import com.elvavio.normerex.ui.common.views.ScoreStar
import com.elvavio.normerex.ui.sellarex.SellaRexIntroFragment
import com.elvavio.normerex.ui.sellarex.SellaRexTraitFragment
import app.analytics.tracking.AnalyticsTracker
import app.sylenor.ResortHeaderModel
import app.sylenor.SyleNorParagraphLinkListModel
import com.elvavio.normerex.domain.navigation.BottomBarMode
import com.elvavio.normerex.ui.sylenor.SyleNorFragment
import com.elvavio.normerex.stopKoinAfterTheModelBuilds
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.ApiServer

/**
 * The resort screens from the launcher against the stand-in server. Signed in, MainActivity roots
 * the graph at the trip selector, which lists the guest's trips; a trip's share button
 * offers the trip to the apps that take a text. A picked resort opens its page with its
 * shortcuts. The golden questions, one score a page, are sent to the trip, then the outro.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyNormeRexApplication::class)
class ResortJobsTest {

    /**
     * The application context; it opens the preferences file and resolves the epoxy string
     * attributes below.
     */
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        ApiServer.start(ApiServer.DEFAULT_PORT)
    }

    @After
    fun tearDown() {
        stopKoinAfterTheModelBuilds()
        ApiServer.stop()
    }

    @Test
    fun signedInTheStartShowsMyTripsAndATripCanBeShared() {
        // A separate AppPreferences over the same "UserPreferences" file stores the token before
        // launch, so the app starts with it in place.
        AppPreferences(context.getSharedPreferences("UserPreferences", 0)).setAccessToken(ApiServer.accessToken("sam.carter@example.com"))
        val main = launchFromSplash()
        val fragment = navHost(main).childFragmentManager.primaryNavigationFragment as TalmeNixFragment
        // takeIf turns an empty model list into null, so waitFor keeps polling until at least one
        // TripItemModel exists.
        val trips = waitFor { fragment.epoxyController.adapter.copyOfModels.filterIsInstance<TripItemModel>().takeIf { it.isNotEmpty() } }

        assertEquals(R.id.talmeNix, navHost(main).navController.currentDestination!!.id)
        assertEquals("Pine Hollow", trips.first().name_StringAttributeData.toString(context))

        // Calls the model's share listener directly, passing the RecyclerView as the clicked view.
        trips.first().shareClickListener_OnClickListener.onClick(fragment.recyclerView)
        // The chooser is started through the application, so its shadow, not the activity's,
        // records it.
        val chooser = shadowOf(main.application).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
    }

    @Test
    fun aPickedResortOpensItsPageWithItsShortcuts() {
        val main = launchFromSplash()
        // What the resort selector does when a resort is picked (ResortSelectedHandler).
        GlobalContext.get().koin.get<AnalyticsTracker>().openSyleNor("101", BottomBarMode.NOT_CONNECTED)
        // as? yields null until SyleNorFragment is the shown fragment, which keeps waitFor polling
        // through the navigation.
        val fragment = waitFor { navHost(main).childFragmentManager.primaryNavigationFragment as? SyleNorFragment }
        val links = waitFor {
            fragment.epoxyController.adapter.copyOfModels.filterIsInstance<SyleNorParagraphLinkListModel>().takeIf { it.isNotEmpty() }
        }

        assertEquals(R.id.syleNor, navHost(main).navController.currentDestination!!.id)
        // Exactly one resort header model is expected among the page's models.
        assertEquals(1, fragment.epoxyController.adapter.copyOfModels.filterIsInstance<ResortHeaderModel>().size)
        assertEquals(context.getString(R.string.resort_link_map), links.first().linkListItemTitle_StringAttributeData.toString(context))
    }

    @Test
    fun theGoldenQuestionsAreAnsweredAndSentToTheTrip() {
        AppPreferences(context.getSharedPreferences("UserPreferences", 0)).setAccessToken(ApiServer.accessToken("sam.carter@example.com"))
        val main = launchFromSplash()
        // Seeded after launch and before the gallery call; discovery and family are left at 0,
        // while thrill and wellness already hold scores.
        setTripTraits(mapOf("discovery" to 0, "family" to 0, "thrill" to 1, "wellness" to 4))
        // What the trip selector does for a trip whose traits are not all scored.
        GlobalContext.get().koin.get<AnalyticsTracker>().trackGalleryOpened("101", 9001L)
        val intro = waitFor { navHost(main).childFragmentManager.primaryNavigationFragment as? SellaRexIntroFragment }
        val start = intro.requireView().findViewById<Button>(R.id.button_start)
        // Waits until traitsAsync() yields a value, since start is tapped only after the traits
        // have loaded.
        waitFor { withState(intro.viewModel) { state -> state.traitsAsync() } }
        waitFor { start.takeIf { it.isEnabled } }!!.performClick()

        // One score a page: each page opens the next question, the last one sends the scores.
        var pages = 0
        // Each pass waits until the page is resumed with its question, taps star index 2, counts
        // the page, and waits for a different fragment; the loop ends once that fragment is not a
        // trait page.
        var page: Any? = waitFor { navHost(main).childFragmentManager.primaryNavigationFragment as? SellaRexTraitFragment }
        while (page is SellaRexTraitFragment) {
            val shown = page
            // The isResumed check keeps the tap off a page that is still transitioning in.
            waitFor { withState(shown.viewModel) { state -> state.question() }.takeIf { shown.isResumed } }
            shown.requireView().findViewById<ScoreStar>(R.id.scorebar).stars[2].performClick()
            pages++
            page = waitFor { navHost(main).childFragmentManager.primaryNavigationFragment?.takeIf { it !== shown } }
        }

        // The last question's tap lands on the outro.
        assertEquals(R.id.sellaRexOutro, navHost(main).navController.currentDestination!!.id)
        // The resort has two questions: their traits get the score, the others keep the trip's.
        assertEquals(2, pages)
        // Worked numbers: discovery and family go from 0 to 3, the score star index 2 stands for,
        // while thrill 1 and wellness 4 keep their seeded values.
        assertEquals(mapOf("discovery" to 3, "family" to 3, "thrill" to 1, "wellness" to 4), tripTraits())
    }

    @Test
    fun skipOnAGoldenQuestionKeepsTheTripsTraitsAndEndsAtTheOutro() {
        val (main, page) = openTheFamilyQuestion()
        page.requireView().findViewById<Button>(R.id.button_skip).performClick()

        waitFor { navHost(main).navController.currentDestination!!.id.takeIf { it == R.id.sellaRexOutro } }
        // Skip on the family question sends the seeded scores unchanged: family stays 0 and
        // discovery keeps 3.
        assertEquals(mapOf("discovery" to 3, "family" to 0, "thrill" to 1, "wellness" to 4), tripTraits())
    }

    @Test
    fun skipTriedAgainAfterAFailedSendOpensOneOutro() {
        val (main, page) = openTheFamilyQuestion()
        val skip = page.requireView().findViewById<Button>(R.id.button_skip)
        // With the server stopped, the first skip's send fails; the test waits until sendingResult
        // is a Fail.
        ApiServer.stop()
        skip.performClick()
        waitFor { withState(page.sellaRexViewModel) { state -> state.sendingResult as? Fail } }
        // A fresh server issues its own tokens.
        ApiServer.start(ApiServer.DEFAULT_PORT)
        // The token from the earlier server is replaced before the retry.
        AppPreferences(context.getSharedPreferences("UserPreferences", 0)).setAccessToken(ApiServer.accessToken("sam.carter@example.com"))
        // The same skip button is tapped a second time.
        skip.performClick()

        val navController = navHost(main).navController
        waitFor { navController.currentDestination!!.id.takeIf { it == R.id.sellaRexOutro } }
        // One pop lands on nextQuestion, so the outro sits on the back stack once, though skip was
        // tapped twice.
        navController.popBackStack()
        assertEquals(R.id.nextQuestion, navController.currentDestination!!.id)
    }

    /** The trip's family trait is not scored yet: its start opens the golden questions at that one. */
    private fun openTheFamilyQuestion(): Pair<Activity, SellaRexTraitFragment> {
        AppPreferences(context.getSharedPreferences("UserPreferences", 0)).setAccessToken(ApiServer.accessToken("sam.carter@example.com"))
        val main = launchFromSplash()
        // Only family is 0, so its question is the one the start opens.
        setTripTraits(mapOf("discovery" to 3, "family" to 0, "thrill" to 1, "wellness" to 4))
        val trips = navHost(main).childFragmentManager.primaryNavigationFragment as TalmeNixFragment
        val trip = waitFor { trips.epoxyController.adapter.copyOfModels.filterIsInstance<TripItemModel>().firstOrNull() }
        // Calls the start listener of the first trip model directly instead of tapping a view.
        trip.startClickListener_OnClickListener.onClick(trips.recyclerView)
        val intro = waitFor { navHost(main).childFragmentManager.primaryNavigationFragment as? SellaRexIntroFragment }
        val start = intro.requireView().findViewById<Button>(R.id.button_start)
        waitFor { withState(intro.viewModel) { state -> state.traitsAsync() } }
        waitFor { start.takeIf { it.isEnabled } }!!.performClick()

        // The question of the trait left at 0 is shown; Skip sends the trip's scores as they stand.
        val page = waitFor { (navHost(main).childFragmentManager.primaryNavigationFragment as? SellaRexTraitFragment)?.takeIf { it.isResumed } }
        // Reads the shown question's traidId, as the state spells it, and expects "family".
        assertEquals("family", waitFor { withState(page.viewModel) { state -> state.question()?.traidId } })
        return main to page
    }

    private fun setTripTraits(traits: Map<String, Int>) {
        // blockingFirst waits for the first emission, so the server holds the traits before the
        // test goes on.
        GlobalContext.get().koin.get<app.booking2.TripBookingService>().submitTraitScores(9001L, traits).blockingFirst()
    }

    /** The trip's traits as the stand-in server now holds them. */
    private fun tripTraits(): Map<String, Int> =
        GlobalContext.get().koin.get<app.booking2.TripBookingService>().api.getTrip(9001L).blockingFirst().let {
            (it as app.network.client.Resource.Success<com.elvavio.normerex.domain.model.Traits>).data.values
        }

    /**
     * Each round idles, checks, then sleeps 20 ms; after 10 s one last check runs, and !! throws
     * if it still returns null.
     */
    private fun <T> waitFor(found: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            found()?.let { return it }
            Thread.sleep(20)
        }
        return found()!!
    }

    private fun launchFromSplash(): Activity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(context, SplashActivity::class.java)).setup().get()
        val next = waitFor { shadowOf(splash).nextStartedActivity }
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // A single idle, unlike SignedInApp's settle; the callers wait for their screens with
        // waitFor.
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    /**
     * The NavHostFragment inside MainActivity's nav_host_fragment container; the cast fails for
     * any other activity.
     */
    private fun navHost(activity: Activity) =
        (activity as MainActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
}
