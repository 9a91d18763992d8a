/*
 * Drives a whole spa booking through the signed-in app against the ApiServer and then checks the
 * success screen that follows. The test reaches the booking screen's view model and sets a masseur
 * gender, a day, a time slot, an email and the contraindication consent, in the order its state
 * needs, before confirming. Every step waits on the view model's state through idle instead of a
 * fixed delay. On the success screen it reads the rows of the content list, adds the later offer
 * and then deletes it. After each step it checks both the row buttons and the bookings the server
 * holds for trip 9001.
 */
package com.elvavio.normerex.ui.booking

import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import app.analytics.tracking.AnalyticsTracker
import app.booking2.BookingRepository
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.withState
import com.elvavio.normerex.MyNormeRexApplication
import com.elvavio.normerex.R
import com.elvavio.normerex.ui.story.SignedInApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import com.elvavio.normerex.stopKoinAfterTheModelBuilds
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneOffset
import stubs.server.ApiServer

/**
 * The spa booking's confirmation as the app reaches it: Sam books the massage at 10:00 tomorrow on the
 * booking screen (trip 9001), the confirmation shows it with the cares offered before and after
 * it, and the one after is added, then cancelled, on the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyNormeRexApplication::class)
class SpaBookingSuccessFragmentTest {
    /**
     * This is a getter, so each use reads whichever Koin context is current at that moment, not
     * one captured when the test class was built.
     */
    private val koin get() = GlobalContext.get().koin

    @Before
    fun start() {
        ApiServer.start(ApiServer.DEFAULT_PORT)
    }

    @After
    fun stop() {
        stopKoinAfterTheModelBuilds()
        ApiServer.stop()
    }

    /**
     * Settles the app until the condition holds or 20 s pass, then settles once more so that work
     * queued by the last change also runs. A timeout is not an error here: a wait that never
     * succeeds shows up as the next cast or assertion failing.
     */
    private fun idle(until: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!until() && System.currentTimeMillis() < deadline) {
            SignedInApp.settle()
        }
        SignedInApp.settle()
    }

    /** Sam's bookings of the massage on the server, by start. */
    private fun massagesBooked(): List<String> {
        // Asks the server directly instead of the screen, so the assertions check what was really
        // booked. Any null response, body or start date throws.
        val trips = koin.get<BookingRepository>()
        val bookings = trips.api.getBookings(9001, trips.networkParameters.authorizationHeader(), "en").blockingFirst().response()!!.body()!!
        // Only content 10112, the massage, counts; the trip's other bookings are ignored.
        return bookings.filter { it.contentId == "10112" }.map { it.startDate!! }
    }

    @Test
    fun theSpaBookingIsConfirmedAndItsUpSellAddedThenCancelled() {
        val activity = SignedInApp.launch()
        // the massage at 10:00 tomorrow with a man, booked on the booking screen
        koin.get<AnalyticsTracker>().trackChatOpened("101", "10112")
        idle { (SignedInApp.screen(activity) as? BookingFragment)?.isResumed == true }
        val booking = (SignedInApp.screen(activity) as BookingFragment).viewModel
        // Nothing is selected until the view model reports the spa type and has finished loading
        // both availability and booking days.
        idle { withState(booking) { it.activityType == ActivityType.SPA && it.spaAvailability.complete && it.bookingDays.complete } }
        booking.setMasseurGender(MasseurGender.MAN)
        idle { withState(booking) { it.masseurGender == MasseurGender.MAN && it.spaTimeSlots != null } }
        // Picks the first slot whose date is tomorrow in UTC; first throws if the server offers no
        // slot that day.
        val start = withState(booking) { state -> state.spaTimeSlots!!.slots.map { it.startTime }.first { it.toLocalDate() == LocalDate.now(ZoneOffset.UTC).plusDays(1) } }
        // The day passed must be the view model's own entry from bookingDays, matched by date, not
        // a newly built object.
        booking.selectDay(withState(booking) { state -> state.bookingDays()!!.first { it.date == start.toLocalDate() } })
        idle { withState(booking) { it.selectedDay != null } }
        // Likewise, the time slot is taken from spaTimeSlots itself, matched by its start.
        booking.selectTimeslot(withState(booking) { state -> state.spaTimeSlots!!.slots.first { it.startTime == start } })
        booking.onEmailChange("sam.carter@example.com")
        booking.setCheckedBookMedicalContraindication(true)
        // Confirming waits until both the slot and the email show in state, because MvRx applies
        // state changes asynchronously.
        idle { withState(booking) { it.selectedTimeslot != null && it.contactEmail.isNotEmpty() } }
        booking.onConfirmClicked(true)

        idle { SignedInApp.screen(activity) is SpaBookingSuccessFragment }
        val screen = SignedInApp.screen(activity) as SpaBookingSuccessFragment
        val list = screen.requireView().findViewById<RecyclerView>(R.id.list_content)
        val rows = SignedInApp.rows(list)
        val texts = rows.flatMap { SignedInApp.texts(it) }
        assertTrue(texts.contains(activity.getString(R.string.spa_booking_success_title)))
        assertTrue(texts.contains("Relaxing massage"))
        // the massage again before (9:00) and after (10:50) it
        assertEquals(2, rows.count { it.findViewById<View>(R.id.btnAdd)?.visibility == View.VISIBLE })

        // The last row is taken as the offer after the massage; clicking it books that care.
        rows.last().findViewById<Button>(R.id.btnAdd).performClick()
        idle { withState(screen.viewModel) { it.spaUpSellBookingsSuccess.isNotEmpty() } }
        // The server must then hold the booked slot and one 50 minutes later. Both sides are
        // compared as sorted strings: the slot's text followed by seconds, milliseconds and Z. A
        // 10:00 start thus gives …T10:00:00.000Z and …T10:50:00.000Z.
        assertEquals(listOf(start, start.plusMinutes(50)).map { "${it}:00.000Z" }, massagesBooked().sorted())
        // Rows are read again after the add, since the list's views can be rebound.
        val after = SignedInApp.rows(list).last()
        assertEquals(View.VISIBLE, after.findViewById<View>(R.id.btnDelete).visibility)
        assertEquals(View.GONE, after.findViewById<View>(R.id.btnAdd).visibility)

        after.findViewById<Button>(R.id.btnDelete).performClick()
        // The confirmation's yes button is looked up inside the same row.
        after.findViewById<Button>(R.id.button_yes).performClick()
        idle { withState(screen.viewModel) { it.upSellBookingDeleteStatus is Success } }
        // Only the original massage remains, and the last row offers its add button again.
        assertEquals(listOf("${start}:00.000Z"), massagesBooked())
        assertEquals(View.VISIBLE, SignedInApp.rows(list).last().findViewById<View>(R.id.btnAdd).visibility)
    }
}
