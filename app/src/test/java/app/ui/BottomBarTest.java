/*
 * Inflates the home fragment layout under the app theme to get a real BottomNavigationView, then
 * drives it through the BottomBarKt functions. Every analytics and navigation call lands in one
 * shared list as the method name followed by its arguments, so a test checks both the order and
 * the content of what a tab tap triggers.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.elvavio.normerex.R;
import com.elvavio.normerex.domain.navigation.BottomBarMode;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.analytics.AnalyticsEventHandler;
import app.analytics.ResortEventDispatcher;
import app.analytics.tracking.AnalyticsTracker;

/**
 * The bottom bar of the tab screens: a tap on another tab goes through the navigator with the
 * resort and the bar mode, after a navigation event and a screen view; the mode decides the tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class BottomBarTest {

    /**
     * Shared by every recorder, so calls from the tracker and the event handler interleave in call
     * order.
     */
    private final List<String> calls = new ArrayList<>();

    private <T> T recorder(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            StringBuilder call = new StringBuilder(method.getName());
            if (args != null) for (Object arg : args) call.append(' ').append(arg);
            calls.add(call.toString());
            // Returns false for boolean methods because a proxy returning null for a primitive
            // return type throws; other methods get null.
            return method.getReturnType() == boolean.class ? false : null;
        }));
    }

    private BottomNavigationView bottomBar() {
        // Material components check the theme at inflation, so the layout is inflated under
        // AppTheme rather than the bare application context.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        ViewGroup layout = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.fragment_home, null);
        return layout.findViewById(R.id.bottom_bar);
    }

    @Test
    public void tapOnMoreOpensTheMoreMenuOfTheResort() {
        BottomNavigationView bottomBar = bottomBar();
        AnalyticsTracker navigator = recorder(AnalyticsTracker.class);
        ResortEventDispatcher eventLogger = new ResortEventDispatcher(recorder(AnalyticsEventHandler.class));
        // Registering the listeners with home selected makes no call yet.
        BottomBarKt.onResume(bottomBar, navigator, "R1", R.id.menu_home, BottomBarMode.CONNECTED, eventLogger);
        assertTrue(calls.isEmpty());

        // Selecting the item fires the listener as a tap would.
        bottomBar.setSelectedItemId(R.id.menu_more);

        // Expected order: one event through the dispatcher, a screen view named More, then
        // openMore with the resort id and mode.
        assertEquals(3, calls.size());
        assertTrue(calls.get(0).startsWith("onEvent"));
        assertEquals("onScreen More", calls.get(1));
        assertEquals("openMore R1 CONNECTED", calls.get(2));
    }

    @Test
    public void withoutATripTheBarHasNoHomeAndNoStory() {
        BottomNavigationView bottomBar = bottomBar();

        // The same bar is set up twice, so the second call must show items again, not only hide
        // them.
        BottomBarKt.setupWithState(bottomBar, BottomBarMode.NOT_CONNECTED);

        assertFalse(bottomBar.getMenu().findItem(R.id.menu_home).isVisible());
        assertFalse(bottomBar.getMenu().findItem(R.id.menu_story).isVisible());
        assertTrue(bottomBar.getMenu().findItem(R.id.menu_search).isVisible());

        BottomBarKt.setupWithState(bottomBar, BottomBarMode.CONNECTED_WITH_STORY);

        assertTrue(bottomBar.getMenu().findItem(R.id.menu_home).isVisible());
        assertTrue(bottomBar.getMenu().findItem(R.id.menu_story).isVisible());
    }
}
