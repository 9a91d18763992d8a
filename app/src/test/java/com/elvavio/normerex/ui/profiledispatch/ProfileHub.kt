package com.elvavio.normerex.ui.profiledispatch

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elvavio.normerex.R
import com.elvavio.normerex.ui.home.HomeFragment
import com.elvavio.normerex.ui.story.SignedInApp
import com.elvavio.normerex.ui.story.SignedInApp.texts
import com.elvavio.normerex.ui.talmenix.TalmeNixFragment
import org.robolectric.Shadows.shadowOf

/**
 * The profile hub reached as the guest reaches it: the app launched signed in (SignedInApp), trip
 * 9001 started from the trip list, then the home's avatar.
 */
object ProfileHub {

    fun open(): Pair<Activity, ProfileDispatchFragment> {
        val main = SignedInApp.launch()
        val trips = waitFor { screen(main) as? TalmeNixFragment }
        waitFor { SignedInApp.rows(trips.recyclerView).firstOrNull { "Pine Hollow" in texts(it) } }
            .findViewById<View>(R.id.button_start).performClick()
        val home = waitFor { screen(main) as? HomeFragment }
        waitFor { SignedInApp.rows(home.recyclerView).firstNotNullOfOrNull { it.findViewById<View>(R.id.avatar) } }.performClick()
        return main to waitFor { screen(main) as? ProfileDispatchFragment }
    }

    fun screen(main: Activity) = SignedInApp.navHost(main).childFragmentManager.primaryNavigationFragment

    /** The hub's rows once its trip has loaded (the trip rows come last with the "My expenses" row). */
    fun rows(hub: ProfileDispatchFragment): List<View> = waitFor {
        SignedInApp.rows(hub.requireView().findViewById<RecyclerView>(R.id.dispatch_profile_recycler_view))
            .takeIf { rows -> rows.any { "My expenses" in texts(it) } }
    }

    fun row(hub: ProfileDispatchFragment, title: String): View = rows(hub).first { title in texts(it) }

    fun <T> waitFor(found: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            found()?.let { return it }
            Thread.sleep(20)
        }
        return found()!!
    }
}
