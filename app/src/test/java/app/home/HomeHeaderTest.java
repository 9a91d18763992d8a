/*
 * Binds a HomeHeaderModel to a themed HomeHeaderView for three kinds of ContextualMessage and
 * reads the resulting visibilities and texts. bind sets the content and the day on the model
 * before binding, so each view gets Wednesday as its day text.
 */
package app.home;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

import com.elvavio.normerex.R;
import com.elvavio.normerex.domain.model.content.ContentType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.booking2.ContextualMessage;

/**
 * The home header shows the contextual message of the trip; its "go" button only shows when the
 * message leads to a content (a type and an id).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeHeaderTest {

    private HomeHeaderView bind(ContextualMessage message) {
        // ContextThemeWrapper applies R.style.AppTheme to the application context the view is
        // created with.
        HomeHeaderView view = new HomeHeaderView(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        view.setLayoutParams(new android.view.ViewGroup.LayoutParams(100, 100));
        HomeHeaderModel model = new HomeHeaderModel();
        model.content(message);
        model.day("Wednesday");
        model.bind(view);
        return view;
    }

    @Test
    public void goButtonOnlyForAMessageThatLeadsToAContent() {
        // This message has both an id and a content type. The text and the go button are visible,
        // and the button shows the message's button label.
        HomeHeaderView withLink = bind(new ContextualMessage("Your spa starts soon", "See", "42", ContentType.ACTIVITY_CARD, "spa"));
        assertEquals(View.VISIBLE, withLink.getContent().getVisibility());
        assertEquals("Your spa starts soon", withLink.getContent().getText().toString());
        assertEquals(View.VISIBLE, withLink.getGoButton().getVisibility());
        assertEquals("See", ((TextView) withLink.findViewById(R.id.text_button_go)).getText().toString());
        assertEquals("Wednesday", ((TextView) withLink.findViewById(R.id.text_day)).getText().toString());

        // This message has no id and no content type. The text still shows, but the go button is
        // gone.
        HomeHeaderView plain = bind(new ContextualMessage("Welcome", "See", null, null, "welcome"));
        assertEquals(View.VISIBLE, plain.getContent().getVisibility());
        assertEquals(View.GONE, plain.getGoButton().getVisibility());

        // A null message hides the content text.
        HomeHeaderView none = bind(null);
        assertEquals(View.GONE, none.getContent().getVisibility());
    }
}
