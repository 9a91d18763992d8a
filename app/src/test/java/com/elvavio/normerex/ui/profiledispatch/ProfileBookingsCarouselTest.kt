/*
 * Drives the signed-in app end to end through ProfileHub, against an ApiServer that setup starts
 * on its default port and teardown stops once Koin has been shut down. The first test walks the
 * hub's rows. On each pass it looks the hub up again, taps a row, waits for the nav controller to
 * reach that row's destination, then presses Back. The second test reads the booking cards nested
 * inside the hub's list, deletes one through its confirmation, and checks which titles remain.
 * Both tests rely on the rows and bookings the server returns for the started trip.
 */
package com.elvavio.normerex.ui.profiledispatch

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.mvrx.withState
import com.elvavio.normerex.MyNormeRexApplication
import com.elvavio.normerex.R
import com.elvavio.normerex.ui.activities.ActivitiesFragment
import com.elvavio.normerex.ui.activities.ActivityScheduleTab
import com.elvavio.normerex.ui.talmenix.TalmeNixFragment
import com.elvavio.normerex.ui.story.SignedInApp
import com.elvavio.normerex.ui.story.SignedInApp.settle
import com.elvavio.normerex.ui.story.SignedInApp.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.elvavio.normerex.stopKoinAfterTheModelBuilds
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.ApiServer

/**
 * In the signed-in app, the profile hub reached from the home's avatar opens the screen of
 * each row, and shows the trip's bookings as a carousel of cards; a card's delete button cancels
 * its booking, and the card leaves the carousel.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyNormeRexApplication::class)
class ProfileBookingsCarouselTest {

    @Before
    fun start() {
        ApiServer.start(ApiServer.DEFAULT_PORT)
    }

    @After
    fun tearDown() {
        stopKoinAfterTheModelBuilds()
        ApiServer.stop()
    }

    /** During the trip in progress, "My expenses" and "My requests" are there and enabled. */
    @Test
    fun eachRowOpensItsScreen() {
        // main is the activity whose nav host every later lookup goes through, and hub is the
        // profile fragment reached after the trip start and the avatar tap.
        val (main, hub) = ProfileHub.open()
        val navController = SignedInApp.navHost(main).navController
        // row() first waits until some row reads "My expenses", so both rows exist by now; the
        // assertion adds that they are enabled.
        assertTrue(ProfileHub.row(hub, "My expenses").isEnabled && ProfileHub.row(hub, "My requests").isEnabled)
        for ((title, destination) in listOf("My loyalty card" to R.id.loyaltyCard, "My days" to R.id.activities,
                "My notifications" to R.id.notifications, "My requests" to R.id.liveRequest, "My settings" to R.id.settings)) {
            // The hub is fetched fresh after each Back rather than reusing hub, so rows are read
            // from whatever fragment is now the primary navigation fragment.
            val again = ProfileHub.waitFor { ProfileHub.screen(main) as? ProfileDispatchFragment }
            ProfileHub.row(again, title).performClick()
            // takeIf maps a destination other than the expected one to null, so waitFor keeps
            // polling until the click's navigation has landed; if it never does, the final !!
            // fails the test.
            ProfileHub.waitFor { navController.currentDestination?.id?.takeIf { it == destination } }
            // Only the My days row is checked beyond its destination: its ActivitiesFragment must
            // open on the MY_DAYS tab.
            if (title == "My days") {
                withState((ProfileHub.screen(main) as ActivitiesFragment).viewModel) { assertEquals(ActivityScheduleTab.MY_DAYS, it.activeTab) }
            }
            // Back returns to the hub so the next row in the list can be tapped.
            main.onBackPressed()
        }
        val again = ProfileHub.waitFor { ProfileHub.screen(main) as? ProfileDispatchFragment }
        // This row is tapped through its inner button, not the row view, and must lead to the trip
        // list screen.
        ProfileHub.row(again, "View all my trips").findViewById<View>(R.id.view_all_my_trips_button).performClick()
        ProfileHub.waitFor { ProfileHub.screen(main) as? TalmeNixFragment }
    }

    @Test
    fun theHubShowsTheBookingsAndDeletingOneRemovesIt() {
        val (_, hub) = ProfileHub.open()

        // Cards sit two levels down: the hub's rows include nested RecyclerViews (the carousel),
        // and each child of those is one card.
        fun cards() = SignedInApp.rows(hub.requireView().findViewById(R.id.dispatch_profile_recycler_view))
            .filterIsInstance<RecyclerView>().flatMap { SignedInApp.rows(it) }
        fun titles() = cards().map { it.findViewById<TextView>(R.id.block_title).text.toString() }
        // Waits for exactly two cards so that a partly bound carousel is not compared; the titles
        // come back in carousel order, so Archery must come first.
        assertEquals(listOf("Archery", "Yoga at sunrise"), ProfileHub.waitFor { titles().takeIf { it.size == 2 } })

        // The card's button asks for a confirmation first.
        val yoga = cards().first { "Yoga at sunrise" in texts(it) }
        // button_join is the card's delete button here; it reveals the button_yes confirmation
        // tapped next.
        yoga.findViewById<View>(R.id.button_join).performClick()
        yoga.findViewById<View>(R.id.button_yes).performClick()
        // There is no waitFor here, so the cancel request and the list update must both finish
        // within settle's loop before the titles are read again.
        settle()
        assertEquals(listOf("Archery"), titles())
    }
}
