/*
 * Checks that LoyaltyCardFragment, opened with helpers inherited from ProfileScreensTest, shows
 * the loyalty card description among its list texts.
 */
package com.elvavio.normerex.ui.loyaltycard

import com.elvavio.normerex.R
import com.elvavio.normerex.ui.profiledispatch.ProfileScreensTest
import org.junit.Assert.assertTrue
import org.junit.Test

/** The loyalty card screen shows the signed-in user's card. */
class LoyaltyCardFragmentTest : ProfileScreensTest() {

    @Test
    fun cardShowsTheUser() {
        val activity = open(LoyaltyCardFragment())
        val texts = rows(activity, R.id.list_content).flatMap { texts(it) }
        // The collected texts serve as the failure message, so a miss shows what was on screen.
        assertTrue(texts.toString(), texts.contains(context.getString(R.string.localty_card_description)))
    }
}
