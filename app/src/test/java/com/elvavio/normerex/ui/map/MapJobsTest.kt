package com.elvavio.normerex.ui.map

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.analytics.tracking.AnalyticsTracker
import app.sylenor.SyleNorParagraphLinkListModel
import app.ui.models.SearchResultItemModel
import com.elvavio.normerex.MainActivity
import com.elvavio.normerex.MyNormeRexApplication
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.navigation.BottomBarMode
import com.elvavio.normerex.ui.splash.SplashActivity
import com.elvavio.normerex.ui.sylenor.SyleNorFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.ApiServer

/**
 * Part MAP from the launcher against the stand-in server. Job 22: the resort page's map link opens
 * the map, its search button opens map search, and a text of three characters or more lists the
 * POIs it matches.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyNormeRexApplication::class)
class MapJobsTest {

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        ApiServer.start(ApiServer.DEFAULT_PORT)
    }

    @After
    fun tearDown() {
        stopKoin()
        ApiServer.stop()
    }

    @Test
    fun theMapSearchFiltersThePoisByText() {
        val main = launchFromSplash()
        GlobalContext.get().koin.get<AnalyticsTracker>().trackBottomBarTapped("101", BottomBarMode.NOT_CONNECTED)
        val resort = waitFor { navHost(main).childFragmentManager.primaryNavigationFragment as? SyleNorFragment }
        val mapLink = waitFor {
            resort.epoxyController.adapter.copyOfModels.filterIsInstance<SyleNorParagraphLinkListModel>()
                .firstOrNull { it.linkListItemTitle_StringAttributeData.toString(context) == context.getString(R.string.resort_link_map) }
        }
        mapLink.clickListener_OnClickListener.onClick(resort.recyclerView)
        val map = waitFor { navHost(main).childFragmentManager.primaryNavigationFragment as? MapFragment }

        map.requireView().findViewById<View>(R.id.map_search_button).performClick()
        val search = waitFor { navHost(main).childFragmentManager.primaryNavigationFragment as? MapSearchFragment }
        val input = search.requireView().findViewById<TextView>(R.id.app_search_input)

        input.text = "rece"
        assertEquals(listOf("Reception"), waitFor { results(search).takeIf { it.isNotEmpty() } })
        input.text = "pool"
        assertEquals(emptyList<String>(), waitFor { results(search).takeIf { it.isEmpty() } })
    }

    private fun results(search: MapSearchFragment) =
        search.epoxyController.adapter.copyOfModels.filterIsInstance<SearchResultItemModel>().map { it.title.toString(context) }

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
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    private fun navHost(activity: Activity) =
        (activity as MainActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
}
