package app.ui

import androidx.annotation.IdRes
import app.analytics.ResortEventDispatcher
import app.analytics.tracking.AnalyticsTracker
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.navigation.BottomBarMode
import com.google.android.material.bottomnavigation.BottomNavigationView
import i.a.a.a.b.bottombar.BottomNavigationListener

/**
 * Shows the tabs of the mode: home only with a trip, story only with a trip that has one.
 */
fun BottomNavigationView.setupWithState(mode: BottomBarMode) {
    menu.findItem(R.id.menu_home)?.isVisible = mode != BottomBarMode.NOT_CONNECTED
    menu.findItem(R.id.menu_story)?.isVisible = mode == BottomBarMode.CONNECTED_WITH_STORY
}

/**
 * Marks the screen's own tab, then hands taps to a BottomNavigationListener for this resort and mode.
 */
fun BottomNavigationView.onResume(
    navigator: AnalyticsTracker,
    resortId: String,
    @IdRes currentItemId: Int,
    mode: BottomBarMode,
    eventLogger: ResortEventDispatcher
) {
    setupWithState(mode)
    // Selected before the listener is set, so marking the tab navigates nowhere.
    setOnNavigationItemSelectedListener(null)
    selectedItemId = currentItemId
    setOnNavigationItemSelectedListener(BottomNavigationListener(currentItemId, eventLogger, resortId, navigator, mode))
}

/**
 * Back from a tab: to the home of the trip, or to the resort page when there is no trip.
 */
fun toMain(navigator: AnalyticsTracker, resortId: String, mode: BottomBarMode) {
    if (mode == BottomBarMode.NOT_CONNECTED) {
        navigator.backToSyleNor(resortId, mode)
    } else {
        navigator.backToHome(mode)
    }
}
