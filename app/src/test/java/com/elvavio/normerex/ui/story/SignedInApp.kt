/*
 * Starts the real app from SplashActivity after writing session values into the AppPreferences
 * that Koin already holds, then builds MainActivity from the Intent the splash fires. The other
 * helpers act on the NavHostFragment's primary navigation fragment, the screen currently shown,
 * and each click is followed by settle() so the next lookup sees the new screen. rows() forces a
 * RecyclerView to lay out before its children are read, and texts and findText walk view trees
 * depth-first. launch() must run after the application has started Koin.
 */
package com.elvavio.normerex.ui.story

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.cache.prefs.AppPreferences
import com.elvavio.normerex.MainActivity
import com.elvavio.normerex.R
import com.elvavio.normerex.ui.splash.SplashActivity
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer

/**
 * The app launched from the splash (MyNormeRexApplication's own Koin modules, the stand-in server
 * on the app's port) with sam.carter signed in on trip 9001 at PINE; helpers to read its screens.
 */
object SignedInApp {

    fun launch(): Activity {
        // Comes from the running Koin graph, so the app code that resolves AppPreferences reads
        // these same values.
        val preferences = GlobalContext.get().koin.get<AppPreferences>()
        preferences.setAccessToken(ApiServer.accessToken("sam.carter@example.com"))
        preferences.setCurrentTripId(9001L)
        preferences.setCurrentResortId("PINE")
        val context = RuntimeEnvironment.getApplication()
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(context, SplashActivity::class.java)).setup().get()
        var next: Intent? = null
        // Polls for at most 10 seconds, 20 ms at a time, until the splash has started its next
        // activity.
        val deadline = System.currentTimeMillis() + 10_000
        while (next == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(splash).nextStartedActivity
        }
        // Built from the splash's own Intent, so its action and extras reach MainActivity
        // unchanged.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        settle()
        return main
    }

    /** The trip list's first trip (Pine Hollow) is started: its home opens. */
    fun startTrip(activity: Activity): Fragment {
        // Expects the trip list on screen; it clicks the "Start my trip" text in the first row,
        // and !! throws if that row has none.
        findText(rows((screen(activity) as com.elvavio.normerex.ui.talmenix.TalmeNixFragment).recyclerView)[0], "Start my trip")!!.performClick()
        settle()
        return screen(activity)
    }

    /** The bottom bar's tab (R.id.menu_story, menu_more, ...) is tapped on the current screen. */
    fun tab(activity: Activity, item: Int): Fragment {
        // The item id is looked up inside the current screen's bottom_bar, so it must be a bottom
        // bar item.
        screen(activity).requireView().findViewById<View>(R.id.bottom_bar).findViewById<View>(item).performClick()
        settle()
        return screen(activity)
    }

    /** The story's tab button ("Memories", "Favourites", "Face pic") is tapped. */
    fun storyTab(story: Fragment, title: String) {
        // Row 1 holds the tab buttons; the walk climbs from the title's TextView until an ancestor
        // contains view_container, and findViewById also matches the view itself.
        var tab: View = findText(rows(story.requireView().findViewById(R.id.list_content))[1], title)!!
        while (tab.findViewById<View>(R.id.view_container) == null) tab = tab.parent as View
        tab.findViewById<View>(R.id.view_container).performClick()
        settle()
    }

    /** The view models' state stores run on their own thread. */
    fun settle() {
        // A fixed 60 rounds of 20 ms, about 1.2 s of sleeping and idling, with no check that the
        // work has finished.
        repeat(60) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    fun navHost(activity: Activity) =
        (activity as MainActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    /**
     * The primary navigation fragment is the current destination; !! throws if none is set.
     */
    fun screen(activity: Activity): Fragment = navHost(activity).childFragmentManager.primaryNavigationFragment!!

    /**
     * Without measure and layout a RecyclerView in a test has no attached children; only rows
     * within the 8000 px height are returned.
     */
    fun rows(list: RecyclerView): List<View> {
        list.measure(0, 0)
        list.layout(0, 0, 1080, 8000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Exact, case-sensitive match; returns the first TextView found depth-first, or null if none
     * matches.
     */
    fun findText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { findText(view.getChildAt(it), text) }.firstOrNull()
        else -> null
    }
}
