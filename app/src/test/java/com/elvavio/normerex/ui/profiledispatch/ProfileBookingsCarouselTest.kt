package com.elvavio.normerex.ui.profiledispatch

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.analytics.tracking.AnalyticsTracker
import app.trip.dates.UserRepository
import com.elvavio.normerex.domain.model.PaginationState
import com.elvavio.normerex.domain.model.TripList
import com.elvavio.normerex.MyNormeRexApplication
import com.elvavio.normerex.R
import com.elvavio.normerex.ui.story.SignedInApp
import com.elvavio.normerex.ui.story.SignedInApp.settle
import com.elvavio.normerex.ui.story.SignedInApp.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.ApiServer

/**
 * Job 47: in the signed-in app, the profile hub shows the trip's bookings as a carousel of cards;
 * a card's delete button cancels its booking, and the card leaves the carousel.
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
        stopKoin()
        ApiServer.stop()
    }

    @Test
    fun theHubShowsTheBookingsAndDeletingOneRemovesIt() {
        val main = SignedInApp.launch()
        // Signed in, the trip list has been loaded (it stores the trips).
        GlobalContext.get().koin.get<UserRepository>().getSortedTrips(TripList(emptyList(), PaginationState(true, 1)), 1).blockingLast()
        GlobalContext.get().koin.get<AnalyticsTracker>().trackMenuOpened()
        settle()
        val hub = SignedInApp.screen(main) as ProfileDispatchFragment

        fun cards() = SignedInApp.rows(hub.requireView().findViewById(R.id.dispatch_profile_recycler_view))
            .filterIsInstance<RecyclerView>().flatMap { SignedInApp.rows(it) }
        fun titles() = cards().map { it.findViewById<TextView>(R.id.block_title).text.toString() }
        assertEquals(listOf("Archery", "Yoga at sunrise"), titles())

        // The card's button asks for a confirmation first.
        val yoga = cards().first { "Yoga at sunrise" in texts(it) }
        yoga.findViewById<View>(R.id.button_join).performClick()
        yoga.findViewById<View>(R.id.button_yes).performClick()
        settle()
        assertEquals(listOf("Archery"), titles())
    }
}
