package app.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.os.Bundle;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;
import app.cache.prefs.AppPreferences;
import com.elvavio.normerex.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 2, the start routing: MainActivity.navigateToStart asks the navigator for the welcome
 * screen (trackPullToRefresh) when no one is signed in, and the navigator roots a new nav_graph
 * there.
 */
@RunWith(RobolectricTestRunner.class)
public class StartRoutingTest {

    @Test
    public void loggedOutStartRootsTheGraphAtTheWelcomeScreen() {
        Context context = RuntimeEnvironment.getApplication();
        AppPreferences preferences = new AppPreferences(context.getSharedPreferences("UserPreferences", Context.MODE_PRIVATE));
        NavController controller = new NavController(context);
        controller.getNavigatorProvider().addNavigator(new RecordingFragmentNavigator());
        NormeRexNavigator navigator = new NormeRexNavigator(preferences, message -> { }, controller, 0);
        navigator.navController = controller;

        assertFalse(preferences.hasAccessToken());
        navigator.trackPullToRefresh();

        assertEquals(R.id.welcomeFragment, controller.getCurrentDestination().getId());
        assertEquals(R.id.welcomeFragment, controller.getGraph().getStartDestination());
    }

    @Test
    public void loggedInStartRootsTheGraphAtTheTripList() {
        Context context = RuntimeEnvironment.getApplication();
        AppPreferences preferences = new AppPreferences(context.getSharedPreferences("UserPreferences", Context.MODE_PRIVATE));
        preferences.setAccessToken("token");
        NavController controller = new NavController(context);
        controller.getNavigatorProvider().addNavigator(new RecordingFragmentNavigator());
        NormeRexNavigator navigator = new NormeRexNavigator(preferences, message -> { }, controller, 0);
        navigator.navController = controller;

        // MainActivity.navigateToStart with a token: the trip list (TalmeNix) becomes the root.
        navigator.trackLogout();

        assertEquals(R.id.talmeNix, controller.getGraph().getStartDestination());
    }

    /** Stands for the fragment navigator: it records the destination instead of adding a fragment. */
    @Navigator.Name("fragment")
    static final class RecordingFragmentNavigator extends Navigator<NavDestination> {
        @Override
        public NavDestination createDestination() {
            return new NavDestination(this);
        }

        @Override
        public NavDestination navigate(NavDestination destination, Bundle args, NavOptions navOptions, Navigator.Extras navigatorExtras) {
            return destination;
        }

        @Override
        public boolean popBackStack() {
            return true;
        }
    }
}
