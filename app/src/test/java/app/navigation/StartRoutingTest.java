package app.navigation;

import static org.junit.Assert.assertEquals;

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
 * The start routing when signed in: MainActivity.navigateToStart asks the navigator for the
 * trip list (restartAtStart); the logged-out start is run from
 * the launcher by com.elvavio.normerex.StartFromLauncherTest.
 */
@RunWith(RobolectricTestRunner.class)
public class StartRoutingTest {

    @Test
    public void loggedInStartRootsTheGraphAtTheTripList() {
        Context context = RuntimeEnvironment.getApplication();
        AppPreferences preferences = new AppPreferences(context.getSharedPreferences("UserPreferences", Context.MODE_PRIVATE));
        preferences.setAccessToken("token");
        NavController controller = new NavController(context);
        controller.getNavigatorProvider().addNavigator(new RecordingFragmentNavigator());
        controller.getNavigatorProvider().addNavigator("dialog", new RecordingFragmentNavigator());
        NormeRexNavigator navigator = new NormeRexNavigator(preferences, message -> { }, controller, 0);
        navigator.navController = controller;

        // MainActivity.navigateToStart with a token: the trip list (TalmeNix) becomes the root.
        navigator.restartAtStart();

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
