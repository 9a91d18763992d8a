/*
 * Helpers that reach screens the way a user would. They launch from SplashActivity signed in,
 * start the first trip in the trip list, and then tap through the bottom bar and the Epoxy lists.
 * Every lookup goes through waitFor, which idles the main looper between tries. It returns once
 * the wanted model, view or resumed fragment exists, since navigation and list binding are posted
 * rather than immediate. screen() reads the nav host's primary fragment, so it must be called
 * after each tap that navigates.
 */
package com.elvavio.normerex.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.activities.ActivitiesViewItemModel
import app.cache.prefs.AppPreferences
import app.more.ui.MoreMenuItemModel
import app.talmenix.TripItemModel
import app.ui.models.SearchResultItemModel
import com.elvavio.normerex.MainActivity
import com.elvavio.normerex.R
import com.elvavio.normerex.ui.home.HomeFragment
import com.elvavio.normerex.ui.more.MoreFragment
import com.elvavio.normerex.ui.rubric.RubricFragment
import com.elvavio.normerex.ui.search.SearchFragment
import com.elvavio.normerex.ui.splash.SplashActivity
import com.elvavio.normerex.ui.talmenix.TalmeNixFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer

/**
 * The activities' screens as Sam reaches them: the app launched from its splash, signed in, his
 * trip 9001 started from the trip list, then the user's taps.
 */
object FromTheLauncher {

    fun home(): Activity {
        val context = RuntimeEnvironment.getApplication()
        // Writes the access token straight into the "UserPreferences" shared preferences (mode 0
        // is private) before the splash starts, so the app launches signed in.
        AppPreferences(context.getSharedPreferences("UserPreferences", 0)).setAccessToken(ApiServer.accessToken("sam.carter@example.com"))
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(context, SplashActivity::class.java)).setup().get()
        // MainActivity is built from the intent the splash started, once that intent exists.
        val main = Robolectric.buildActivity(MainActivity::class.java, waitFor { shadowOf(splash).nextStartedActivity }).setup().get()
        val trips = screen<TalmeNixFragment>(main)
        // Taps the start action of the first trip in the list. home() then waits for HomeFragment
        // to be resumed as proof that the trip opened.
        waitFor { trips.epoxyController.adapter.copyOfModels.filterIsInstance<TripItemModel>().firstOrNull() }
            .startClickListener_OnClickListener.onClick(trips.recyclerView)
        screen<HomeFragment>(main)
        return main
    }

    /** The bottom bar's search lists the resort's menu, whose Program opens the program. */
    fun program(main: Activity): ActivitiesFragment {
        // Setting the selected item fires the bottom bar's selection handling as a tap would.
        main.findViewById<BottomNavigationView>(R.id.bottom_bar).selectedItemId = R.id.menu_search
        val search = screen<SearchFragment>(main)
        waitFor { search.epoxyController.adapter.copyOfModels.filterIsInstance<SearchResultItemModel>().firstOrNull { it.title.toString(main).toString() == "Program" } }
            .clickListener.onClick(search.recyclerView)
        // The fragment type for screen is inferred from the return type.
        return screen(main)
    }

    /** The bottom bar's More menu: Activities, then Sports, the resort's activity rubric. */
    fun rubric(main: Activity): RubricFragment {
        main.findViewById<BottomNavigationView>(R.id.bottom_bar).selectedItemId = R.id.menu_more
        val more = screen<MoreFragment>(main)
        // The two entries are tapped in order on the same MoreFragment list. The second entry is
        // only looked for after the first tap, and each is awaited by its resolved title.
        for (entry in listOf("Activities", "Sports")) {
            waitFor { more.epoxyController.adapter.copyOfModels.filterIsInstance<MoreMenuItemModel>().firstOrNull { it.title.toString(main).toString() == entry } }
                .clickListener.onClick(more.recyclerView)
        }
        return screen(main)
    }

    /** The rows of a list and the items of its carousels. */
    fun allViews(list: RecyclerView): List<View> = views(list).flatMap { row -> listOf(row) + (row as? RecyclerView)?.let { views(it) }.orEmpty() }

    /**
     * Unlike the tests' own texts helpers, this keeps empty strings and the text of hidden views.
     */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** A row of the program, by its activity's name. */
    fun programRow(program: ActivitiesFragment, name: String): ActivitiesViewItemModel =
        waitFor { program.epoxyController.adapter.copyOfModels.filterIsInstance<ActivitiesViewItemModel>().firstOrNull { it.activityName.toString(program.context).toString() == name } }

    fun navHost(main: Activity) = (main as MainActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    /**
     * Reified, so the caller's type picks the fragment. It waits until the nav host's primary
     * fragment is of that type and resumed, which means a leaving screen is never returned.
     */
    inline fun <reified F : Fragment> screen(main: Activity): F =
        waitFor { (navHost(main).childFragmentManager.primaryNavigationFragment as? F)?.takeIf { it.isResumed } }

    /**
     * Lays the list out in a 1080 by 8000 pixel frame, then returns only the children currently
     * laid out, not every adapter item.
     */
    fun views(list: RecyclerView): List<View> {
        list.measure(0, 0)
        list.layout(0, 0, 1080, 8000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Polls every 20 ms for up to 15 s, idling the main looper before each try. After the deadline
     * one last try is made, and !! throws NullPointerException if that still finds nothing.
     */
    fun <T> waitFor(found: () -> T?): T {
        val deadline = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            found()?.let { return it }
            Thread.sleep(20)
        }
        return found()!!
    }
}
