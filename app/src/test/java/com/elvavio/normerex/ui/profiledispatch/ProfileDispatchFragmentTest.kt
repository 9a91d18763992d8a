package com.elvavio.normerex.ui.profiledispatch

import android.view.View
import com.elvavio.normerex.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test

/** A signed-out user gets only the sign-in card of the profile hub. */
class ProfileDispatchFragmentTest : ProfileScreensTest() {

    @Test
    fun signedOutUserOnlyGetsTheSignInCard() {
        preferences.setAccessToken(null)
        val activity = open(ProfileDispatchFragment())
        val rows = rows(activity, R.id.dispatch_profile_recycler_view)
        val texts = rows.flatMap { texts(it) }
        assertEquals(listOf("My profile", "Sign in to see your trips, your loyalty card and your settings.", "Sign in"), texts)

        activity.findViewById<View>(R.id.button_accept).performClick()
        assertEquals("openLogin", navigations.last())
    }

    /** The "Log out" row ends the session: the tokens are cleared and the start screen is shown. */
    @Test
    fun logOutRowEndsTheSession() {
        val activity = open(ProfileDispatchFragment())
        val rows = rows(activity, R.id.dispatch_profile_recycler_view)

        rows.first { "Log out" in texts(it) }.findViewById<View>(R.id.log_out).performClick()

        assertFalse(preferences.hasAccessToken())
        assertNull(preferences.getCurrentTripId())
        assertEquals("openWelcome", navigations.last())
    }
}
