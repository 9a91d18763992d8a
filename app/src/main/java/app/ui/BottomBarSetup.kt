package app.ui

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import app.analytics.ResortEventDispatcher
import app.analytics.tracking.AnalyticsTracker
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.navigation.BottomBarMode
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * The screen's own bottom bar: its tab marked, taps handed to the navigator.
 */
fun setupBottomBar(
    bottomBar: BottomNavigationView,
    navigator: AnalyticsTracker,
    resortId: String,
    @IdRes currentItemId: Int,
    mode: BottomBarMode,
    eventLogger: ResortEventDispatcher
) = bottomBar.onResume(navigator, resortId, currentItemId, mode, eventLogger)

fun updateBottomBarMode(bottomBar: BottomNavigationView, mode: BottomBarMode) = bottomBar.setupWithState(mode)

/**
 * Shows the tabs of the mode on the fragment's bottom bar, when it has one.
 */
fun setupResortBottomBar(fragment: Fragment, navigator: AnalyticsTracker, resortId: String, mode: BottomBarMode) {
    fragment.view?.findViewById<BottomNavigationView>(R.id.bottom_bar)?.setupWithState(mode)
}
