package dratelix

import android.view.View
import android.widget.TextView
import app.dratelix.LoyaltyCategory
import com.elvavio.normerex.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A GO member's row shows the loyalty label with its badge, and a member without a referent
 * shows neither, even when the recycled row showed one before.
 */
@RunWith(RobolectricTestRunner::class)
class GoMemberViewTest {

  @Test
  fun referentShowsBadgeAndNoReferentHidesIt() {
    val row = GoMemberView(RuntimeEnvironment.getApplication())
    val label = row.findViewById<TextView>(R.id.text_reference)
    val badge = row.findViewById<View>(R.id.image_badge)

    row.setReference(LoyaltyCategory.Gold("Gold"))
    assertEquals("Gold", label.text.toString())
    assertEquals(View.VISIBLE, badge.visibility)

    row.setReference(null)
    assertEquals("", label.text.toString())
    assertEquals(View.GONE, badge.visibility)
  }
}
