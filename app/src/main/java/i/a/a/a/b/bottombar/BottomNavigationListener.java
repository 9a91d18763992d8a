/*
 * Handles taps on the bottom navigation bar for one resort screen. Each recognised menu item first
 * sends a NavigationEvent with its action and the resort code to the dispatcher's handler. It then
 * reports a screen name and asks the tracker to open the matching destination, passing the bottom
 * bar mode to every destination except the story one. The listener is built with the id of the
 * item already showing, so a repeat tap on that item does nothing.
 */
package i.a.a.a.b.bottombar;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.elvavio.normerex.R;
import com.elvavio.normerex.domain.navigation.BottomBarMode;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.ResortEventDispatcher;
import app.events.navigation.NavigationAction;
import app.events.navigation.NavigationEvent;
import app.analytics.tracking.AnalyticsTracker;

import java.util.Objects;

public final class BottomNavigationListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    /**
     * Menu id of the screen this listener belongs to; a tap on it counts as handled with no side
     * effects.
     */
    public final int currentItemId;

    public final ResortEventDispatcher eventLogger;
    public final String resortCode;
    public final AnalyticsTracker navigator;
    public final BottomBarMode bottomBarMode;

    public BottomNavigationListener(int i, ResortEventDispatcher resortEventDispatcher, String str, AnalyticsTracker analyticsTracker, BottomBarMode bottomBarMode) {
        this.currentItemId = i;
        this.eventLogger = resortEventDispatcher;
        this.resortCode = str;
        this.navigator = analyticsTracker;
        this.bottomBarMode = bottomBarMode;
    }

    @Override // com.google.android.material.bottomnavigation.BottomNavigationView.OnNavigationItemSelectedListener
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        int itemId = menuItem.getItemId();
        // Starts true so that the current item and every matched item report handled; only an
        // unrecognised id clears it.
        boolean handled = true;
        // Reselecting the current item is consumed without logging or navigating.
        if (itemId != this.currentItemId) {
            if (itemId == R.id.menu_home) {
                ResortEventDispatcher dispatcher = this.eventLogger;
                String code = this.resortCode;
                // Fails before anything is logged if the dispatcher or the resort code is null, so
                // neither the event nor the navigation happens.
                Objects.requireNonNull(dispatcher);
                Intrinsics.checkNotNullParameter(code, "resortCode");
                // The event is sent before the screen name and before navigating, so analytics
                // record the tap even if the navigation call then throws.
                dispatcher.handler.onEvent(new NavigationEvent(NavigationAction.NAVIGATION_HOME, code));
                dispatcher.handler.onScreen("HomePage");
                // Home is the only destination that does not receive the resort code.
                this.navigator.backToHome(this.bottomBarMode);
            } else if (itemId == R.id.menu_search) {
                ResortEventDispatcher dispatcher = this.eventLogger;
                String code = this.resortCode;
                Objects.requireNonNull(dispatcher);
                Intrinsics.checkNotNullParameter(code, "resortCode");
                dispatcher.handler.onEvent(new NavigationEvent(NavigationAction.NAVIGATION_SEARCH, code));
                dispatcher.handler.onScreen("Search");
                this.navigator.openSearch(this.resortCode, this.bottomBarMode);
            } else if (itemId == R.id.menu_info) {
                ResortEventDispatcher dispatcher = this.eventLogger;
                String code = this.resortCode;
                Objects.requireNonNull(dispatcher);
                Intrinsics.checkNotNullParameter(code, "resortCode");
                dispatcher.handler.onEvent(new NavigationEvent(NavigationAction.NAVIGATION_INFORMATION, code));
                dispatcher.handler.onScreen("ResortInfo");
                this.navigator.backToSyleNor(this.resortCode, this.bottomBarMode);
            } else if (itemId == R.id.menu_more) {
                ResortEventDispatcher dispatcher = this.eventLogger;
                String code = this.resortCode;
                Objects.requireNonNull(dispatcher);
                Intrinsics.checkNotNullParameter(code, "resortCode");
                dispatcher.handler.onEvent(new NavigationEvent(NavigationAction.NAVIGATION_MORE, code));
                dispatcher.handler.onScreen("More");
                this.navigator.openMore(this.resortCode, this.bottomBarMode);
            } else if (itemId == R.id.menu_story) {
                ResortEventDispatcher dispatcher = this.eventLogger;
                String code = this.resortCode;
                Objects.requireNonNull(dispatcher);
                Intrinsics.checkNotNullParameter(code, "resortCode");
                dispatcher.handler.onEvent(new NavigationEvent(NavigationAction.NAVIGATION_STORY, code));
                dispatcher.handler.onScreen("Story");
                // Story is the only destination opened without the bottom bar mode.
                this.navigator.openResortStory(this.resortCode);
            } else {
                // Returning false tells BottomNavigationView not to show the tapped item as
                // selected.
                handled = false;
            }
        }
        return handled;
    }
}
