package com.elvavio.normerex.ui.booking

import android.view.View
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.analytics.tracking.AnalyticsTracker
import app.booking2.BookingRepository
import app.booking2.TripBookingService
import app.network.client.Resource
import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.MvRxViewModelProvider
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.withState
import com.elvavio.normerex.MyNormeRexApplication
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.Timeslot
import com.elvavio.normerex.domain.model.booking.BookingStatus
import com.elvavio.normerex.ui.story.SignedInApp
import io.reactivex.Observable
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
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneOffset
import stubs.server.ApiServer

/**
 * Job 38's confirmation as the app reaches it: Sam's spa booking on trip 9001 (the massage at 10:00
 * tomorrow, with its up-sells) is left in the activity's booking state, the navigator opens the
 * confirmation, and the care offered after the massage is added, then cancelled, on the stand-in
 * server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyNormeRexApplication::class)
class SpaBookingSuccessFragmentTest {
    private val koin get() = GlobalContext.get().koin

    @Before
    fun start() {
        ApiServer.start(ApiServer.DEFAULT_PORT)
    }

    @After
    fun stop() {
        stopKoin()
        ApiServer.stop()
    }

    private fun idle(until: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!until() && System.currentTimeMillis() < deadline) {
            SignedInApp.settle()
        }
        SignedInApp.settle()
    }

    /** Sam's bookings of the massage on the server, by start. */
    private fun massagesBooked(): List<String> {
        val trips = koin.get<BookingRepository>()
        val bookings = trips.api.getBookings(9001, trips.networkParameters.authorizationHeader(), "en").blockingFirst().response()!!.body()!!
        return bookings.filter { it.contentId == "10112" }.map { it.startDate!! }
    }

    @Test
    fun theSpaBookingIsConfirmedAndItsUpSellAddedThenCancelled() {
        val activity = SignedInApp.launch() as FragmentActivity
        val start = LocalDate.now(ZoneOffset.UTC).plusDays(1).atTime(10, 0)
        @Suppress("UNCHECKED_CAST")
        val booked = (TripBookingService.`bookTripWithContact$default`(koin.get<TripBookingService>(), 9001L, "10112",
            Timeslot("ts-101-4-spa-10", start, start.plusMinutes(50)), false, null, "sam.carter@example.com", "0600000000", "12",
            "1", true, null, 16 or 1024) as Observable<Resource<BookingStatus>>).blockingFirst() as Resource.Success
        // the activity's booking state as the booking screen leaves it after the spa booking
        val bookingViewModel = MvRxViewModelProvider.get(BookingViewModel::class.java, BookingState::class.java,
            ActivityViewModelContext(activity, BookingArgs("101", "10112", 9001L)), BookingViewModel::class.java.name)
        bookingViewModel.updateState {
            copy(activityType = ActivityType.SPA, masseurGender = MasseurGender.MAN, contactEmail = "sam.carter@example.com",
                contactPhoneNumber = "0600000000", contactRoomNumber = "12", bookingStatus = Success(booked.data))
        }
        idle { withState(bookingViewModel) { it.bookingStatus is Success } }

        koin.get<AnalyticsTracker>().trackAppForegrounded()
        idle { SignedInApp.screen(activity) is SpaBookingSuccessFragment }
        val screen = SignedInApp.screen(activity) as SpaBookingSuccessFragment
        val list = screen.requireView().findViewById<RecyclerView>(R.id.list_content)
        val rows = SignedInApp.rows(list)
        val texts = rows.flatMap { SignedInApp.texts(it) }
        assertTrue(texts.contains(activity.getString(R.string.spa_booking_success_title)))
        assertTrue(texts.contains("Relaxing massage"))
        // the massage again before (9:00) and after (10:50) it
        assertEquals(2, rows.count { it.findViewById<View>(R.id.btnAdd)?.visibility == View.VISIBLE })

        rows.last().findViewById<Button>(R.id.btnAdd).performClick()
        idle { withState(screen.viewModel) { it.spaUpSellBookingsSuccess.isNotEmpty() } }
        assertEquals(listOf(start, start.plusMinutes(50)).map { "${it}:00.000Z" }, massagesBooked().sorted())
        val after = SignedInApp.rows(list).last()
        assertEquals(View.VISIBLE, after.findViewById<View>(R.id.btnDelete).visibility)
        assertEquals(View.GONE, after.findViewById<View>(R.id.btnAdd).visibility)

        after.findViewById<Button>(R.id.btnDelete).performClick()
        after.findViewById<Button>(R.id.button_yes).performClick()
        idle { withState(screen.viewModel) { it.upSellBookingDeleteStatus is Success } }
        assertEquals(listOf("${start}:00.000Z"), massagesBooked())
        assertEquals(View.VISIBLE, SignedInApp.rows(list).last().findViewById<View>(R.id.btnAdd).visibility)
    }
}
