/*
 * Binds models to the resort and trip row views under the app theme and checks which buttons and
 * images each row shows. For resorts, resortEnabled decides between the logo and the discover
 * button. For trips, the button mode picks one of three buttons. context wraps the application in
 * AppTheme, and each view gets its own wrapper.
 */
package app.lantera;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.View;

import app.talmenix.TripItemModel;
import app.talmenix.TripItemView;
import com.elvavio.normerex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The rows of the resort and trip selectors: a closed resort only offers to discover it, and a
 * trip card shows the one button of its mode.
 */
@RunWith(RobolectricTestRunner.class)
public class ResortRowsTest {

    private static ContextThemeWrapper context() {
        return new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    }

    @Test
    public void aClosedResortOffersToDiscoverIt() {
        ResortItemView open = new ResortItemView(context());
        ResortItemModel openModel = new ResortItemModel();
        // An enabled resort shows its logo and hides the discover button.
        openModel.name("Pine Hollow").country("Neverland").rating(4).resortEnabled(true);
        openModel.bind(open);
        assertEquals(View.GONE, open.getDiscoverButton().getVisibility());
        assertEquals(View.VISIBLE, open.getLogoView().getVisibility());

        ResortItemView closed = new ResortItemView(context());
        ResortItemModel closedModel = new ResortItemModel();
        // A disabled resort with rating 0 gets the discover button in place of the logo.
        closedModel.name("Sea Cove").country("Neverland").rating(0).resortEnabled(false);
        closedModel.bind(closed);
        assertEquals(View.VISIBLE, closed.getDiscoverButton().getVisibility());
        assertEquals(View.GONE, closed.getLogoView().getVisibility());
    }

    @Test
    public void aTripCardShowsTheButtonOfItsMode() {
        TripItemView card = new TripItemView(context());
        TripItemModel model = new TripItemModel();
        model.name("Pine Hollow").country("Neverland").date("1 March - 8 March 2027");
        // In VIEW mode only the view button is visible, while start and discover are gone.
        model.buttonMode(TripItemView.TripButtonMode.VIEW);
        model.bind(card);
        assertEquals(View.GONE, card.getStartButton().getVisibility());
        assertEquals(View.VISIBLE, card.getViewButton().getVisibility());
        assertEquals(View.GONE, card.getDiscoverButton().getVisibility());
    }
}
