/*
 * Drives the app under Robolectric from the splash screen to the GO team screen, and checks the
 * team list before and after a category is picked in the filter popup. The test first writes an
 * access token into preferences. It then waits for the first sync to record a CMS poll time,
 * starts the first listed trip, and goes through the home's More tab. Every step reaches its
 * target through waitFor, which runs posted main-thread work and polls until a fragment, model or
 * state value appears. This lets navigation and background loading settle before the next action.
 */
package com.elvavio.normerex.ui.content

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.cache.prefs.AppPreferences
import app.more.ui.MoreMenuItemModel
import app.talmenix.TripItemModel
import app.ui.base.EpoxyListFragment
import com.airbnb.mvrx.withState
import com.elvavio.normerex.MainActivity
import com.elvavio.normerex.MyNormeRexApplication
import com.elvavio.normerex.R
import com.elvavio.normerex.ui.dratelix.DrateLixFragment
import com.elvavio.normerex.ui.home.HomeFragment
import com.elvavio.normerex.ui.more.MoreFragment
import com.elvavio.normerex.ui.splash.SplashActivity
import com.elvavio.normerex.ui.talmenix.TalmeNixFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import dratelix.DrateLixFilterView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import com.elvavio.normerex.stopKoinAfterTheModelBuilds
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowPopupMenu
import stubs.server.ApiServer

/**
 * From the launcher against the stand-in server: signed in, the home's More tab leads to the
 * GO team, whose category filter shows the GOs of the chosen category.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyNormeRexApplication::class)
class GoTeamFilterTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * The server starts before each test so that the app's network calls have something to reach
     * on the default port.
     */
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
    fun theCategoryFilterShowsTheCategorysGos() {
        // The token is written to the same "UserPreferences" file the app reads, and before the
        // splash is built, so the splash finds a signed-in user.
        AppPreferences(context.getSharedPreferences("UserPreferences", 0)).setAccessToken(ApiServer.accessToken("sam.carter@example.com"))
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(context, SplashActivity::class.java)).setup().get()
        // The splash launches its next activity asynchronously, so the test polls the shadow's
        // nextStartedActivity and then builds MainActivity from that intent.
        val main = Robolectric.buildActivity(MainActivity::class.java, waitFor { shadowOf(splash).nextStartedActivity }).setup().get()
        // This cast does not wait, so it throws at once if the nav host's primary fragment right
        // after setup is not the trip list.
        val trips = navHost(main).childFragmentManager.primaryNavigationFragment as TalmeNixFragment
        // the first start's sync has stored the taxonomies, the GO categories among them
        waitFor { GlobalContext.get().koin.get<AppPreferences>().lastCmsPoll.takeIf { it != 0L } }
        waitFor { trips.epoxyController.adapter.copyOfModels.filterIsInstance<TripItemModel>().firstOrNull() }
            .startClickListener_OnClickListener.onClick(trips.recyclerView)
        // While another fragment is primary, as? yields null, so waitFor keeps polling until
        // navigation to the home has happened.
        val home = waitFor { navHost(main).childFragmentManager.primaryNavigationFragment as? HomeFragment }

        home.requireView().findViewById<BottomNavigationView>(R.id.bottom_bar).selectedItemId = R.id.menu_more
        val more = waitFor { navHost(main).childFragmentManager.primaryNavigationFragment as? MoreFragment }
        // tap polls until a menu item with exactly this title is in the adapter, so the second tap
        // waits for "GO team" to be listed.
        tap(more, "Activities")
        tap(more, "GO team")
        val goTeam = waitFor { navHost(main).childFragmentManager.primaryNavigationFragment as? DrateLixFragment }
        // takeIf keeps waitFor polling while the team is not loaded or only partly loaded, so the
        // assertion sees the full list in its loaded order.
        assertEquals(listOf("Ana", "Leo"), waitFor { team(goTeam)?.takeIf { it.size == 2 } })

        // The filter row opens the categories; the user picks the kids team.
        waitFor { rows(goTeam).filterIsInstance<DrateLixFilterView>().firstOrNull() }.performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        // single fails the test if no popup item, or more than one, is titled "Kids team".
        val kids = (0 until popup.menu.size()).map { popup.menu.getItem(it) }.single { it.title == "Kids team" }
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(kids)

        assertEquals(listOf("Leo"), waitFor { team(goTeam)?.takeIf { it.size == 1 } })
    }

    /**
     * withState reads the view model's current state on the spot; team is null until the async
     * value has loaded, which waitFor treats as not yet found.
     */
    private fun team(goTeam: DrateLixFragment) = withState(goTeam.viewModel) { it.dratelix()?.team?.map { go -> go.firstName } }

    private fun tap(more: EpoxyListFragment, title: String) {
        waitFor { more.epoxyController.adapter.copyOfModels.filterIsInstance<MoreMenuItemModel>().firstOrNull { it.title.toString(context).toString() == title } }
            .clickListener.onClick(more.recyclerView)
    }

    /**
     * measure with 0, 0 followed by layout on a 1080 by 8000 box makes the RecyclerView create its
     * row views, so childCount is no longer zero and the filter view can be found among them.
     */
    private fun rows(fragment: EpoxyListFragment) = fragment.recyclerView.let { list ->
        list.measure(0, 0)
        list.layout(0, 0, 1080, 8000)
        (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Each round runs the main looper's queued work, checks found, then sleeps 20 ms so background
     * threads can progress, for up to 10_000 ms; after the deadline one last call's !! turns a
     * still-null result into a failed test.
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

    private fun navHost(activity: Activity) =
        (activity as MainActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
}
