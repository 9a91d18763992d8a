/*
 * Sets two loyalty statuses in turn on one LoyaltyCardView and checks its card-name text. GOLD
 * shows the text Gold, and MUST hides the name view.
 */
package app.loyalty

import android.view.View
import android.widget.TextView
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.user.LoyaltyStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The loyalty card names its tier; MUST and MUSTE cards carry no tier name.
 */
@RunWith(RobolectricTestRunner::class)
class LoyaltyCardViewTest {

    @Test
    fun namesTheTierExceptForMustCards() {
        val card = LoyaltyCardView(RuntimeEnvironment.getApplication())
        val cardName = card.findViewById<TextView>(R.id.text_card_name)

        card.setLoyaltyStatus(LoyaltyStatus.GOLD)
        assertEquals("Gold", cardName.text.toString())
        assertEquals(View.VISIBLE, cardName.visibility)

        // The same view is reused, so this also checks that a later status hides a name that was
        // shown earlier.
        card.setLoyaltyStatus(LoyaltyStatus.MUST)
        assertEquals(View.GONE, cardName.visibility)
    }
}
