/*
 * Books activities from the launcher against a local ApiServer for trip 9001. openArcheryBooking
 * reaches the booking screen from the program through Archery's card. Epoxy models are found by
 * their hashed string ids, and taps go through the laid-out views. The first two tests cover a
 * successful slot booking and an error dialog after the activity is recreated. The third drives
 * the spa slots through the view model's masseur-gender setting. The access token is written by
 * each launch path rather than by setup, and every wait idles the main looper.
 */
package com.elvavio.normerex.ui.booking

import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import app.analytics.tracking.AnalyticsTracker
import app.booking.BookingButtonModel2
import app.booking.CenteredBookingDateModel
import app.booking2.TripBookingService
import app.cache.prefs.AppPreferences
import app.network.client.Resource
import app.ui.models.ButtonRowModel
import app.ui.models.ButtonRowView
import com.elvavio.normerex.ui.activities.FromTheLauncher
import com.airbnb.mvrx.withState
import com.elvavio.normerex.MainActivity
import com.elvavio.normerex.MyNormeRexApplication
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.content.ContentType
import com.elvavio.normerex.ui.activitycard.ActivityCardFragment
import com.elvavio.normerex.ui.home.HomeFragment
import com.elvavio.normerex.ui.splash.SplashActivity
import app.talmenix.TripItemModel
import com.elvavio.normerex.ui.talmenix.TalmeNixFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import com.elvavio.normerex.stopKoinAfterTheModelBuilds
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import stubs.server.ApiServer

/**
 * Booking from the launcher against the stand-in server, for Sam on trip 9001 at resort 101.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyNormeRexApplication::class)
class BookingJobTest {

    /**
     * The Robolectric application context, used to read strings and shared preferences.
     */
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        // Only the server is started here; the launch helpers store the access token.
        ApiServer.start(ApiServer.DEFAULT_PORT)
    }

    @After
    fun tearDown() {
        // Stops Koin first, then the server.
        stopKoinAfterTheModelBuilds()
        ApiServer.stop()
    }

    /**
     * From the program, Archery's card opens the booking screen through its book button: it offers
     * the slots of the trip's days still to come, each day under its title; tomorrow's slot is
     * picked and the Confirm button tapped: the trip's bookings on the server then hold it, and
     * the screen goes back to the card.
     */
    @Test
    fun aSlotIsBookedFromTheActivityCard() {
        val main = FromTheLauncher.home()
        val booking = openArcheryBooking(main)
        // Waits for the timeslot model with the id "timeslot-ts-101-4-archery" to be built.
        val slot = waitFor { model<BookingButtonModel2>(booking, "timeslot-ts-101-4-archery") }
        val days = booking.epoxyController.adapter.copyOfModels.filterIsInstance<CenteredBookingDateModel>().map { it.text.toString(context).toString() }
        // Day headers are resolved to text; the tomorrow string must be among them.
        assertTrue(days.toString(), context.getString(R.string.tomorrow) in days)
        // No model exists for the "timeslot-ts-101-2-archery" id.
        assertNull(model<BookingButtonModel2>(booking, "timeslot-ts-101-2-archery"))
        slot.clickListener.onClick(booking.recyclerView)
        // First waits for the confirm model to be enabled by the slot choice. The tap itself goes
        // to the bound ButtonRowView's enabled button, since the click handler sits on the view.
        waitFor { model<ButtonRowModel>(booking, "confirmButton")?.takeIf { it.buttonEnabled } }
        waitFor { views(booking.recyclerView).firstOrNull { it is ButtonRowView && it.findViewById<View>(R.id.button).isEnabled } }
            .findViewById<View>(R.id.button).performClick()

        val tomorrow = LocalDate.now().plusDays(1)
        // Polls the server until a booking of content "10111" starts tomorrow, with tomorrow taken
        // in the default time zone.
        val booked = waitFor {
            (GlobalContext.get().koin.get<TripBookingService>().fetchBookings(9001).blockingFirst() as? Resource.Success)?.data
                ?.bookings?.flatMap { it.bookings }?.firstOrNull { it.contentId == "10111" && it.startDate.toLocalDate() == tomorrow }
        }
        // The booked slot starts at 14:00.
        assertEquals(LocalTime.of(14, 0), booked.startDate.toLocalTime())
        // After booking, navigation returns to the activity_card destination.
        waitFor { navHost(main).navController.currentDestination?.takeIf { it.id == R.id.activity_card } }
    }

    /**
     * The booking view model outlives a recreated activity (a rotation, which takes the guest back
     * to the trip list): a booking that fails on the screen opened again shows its error dialog in
     * the activity on screen, not in the destroyed one.
     */
    @Test
    fun aBookingThatFailsAfterARotationShowsItsErrorInTheActivityOnScreen() {
        val main = FromTheLauncher.home()
        openArcheryBooking(main)
        // recreate destroys this instance. The new MainActivity is found among the resumed
        // activities as the one that is not the old instance.
        main.recreate()
        val rotated = waitFor { ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).firstOrNull { it is MainActivity && it !== main } }
        // The recreated activity starts at the trip list, so the trip is started again before the
        // booking screen is reopened.
        val trips = screen<TalmeNixFragment>(rotated)
        waitFor { trips.epoxyController.adapter.copyOfModels.filterIsInstance<TripItemModel>().firstOrNull() }
            .startClickListener_OnClickListener.onClick(trips.recyclerView)
        screen<HomeFragment>(rotated)
        val booking = openArcheryBooking(rotated)
        waitFor { model<BookingButtonModel2>(booking, "timeslot-ts-101-4-archery") }.clickListener.onClick(booking.recyclerView)
        // The server is stopped after a slot is picked, so the confirm request fails.
        ApiServer.stop()
        waitFor { views(booking.recyclerView).firstOrNull { it is ButtonRowView && it.findViewById<View>(R.id.button).isEnabled } }
            .findViewById<View>(R.id.button).performClick()

        // The dialog's context may be wrapped. Unwrapping baseContext until an Activity appears
        // finds the activity that shows it.
        var owner = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }.context
        while (owner !is Activity && owner is ContextWrapper) owner = owner.baseContext
        // The error must belong to the recreated activity, not the destroyed one.
        assertSame(rotated, owner)
    }

    /** From the program, Archery's card opens the booking screen through its book button. */
    private fun openArcheryBooking(main: Activity): BookingFragment {
        // Program, then Archery's row, then the card's book button. The booking screen is returned
        // once it is resumed.
        val program = FromTheLauncher.program(main)
        FromTheLauncher.programRow(program, "Archery").clickListener.onClick(program.recyclerView)
        val card = screen<ActivityCardFragment>(main)
        // Waits for a laid-out row whose button_book is shown, then taps it.
        waitFor { views(card.recyclerView).firstOrNull { it.findViewById<View>(R.id.button_book)?.isShown == true } }
            .findViewById<View>(R.id.button_book).performClick()
        return screen(main)
    }

    /**
     * The spa's therapist choice: a man offers only the 10:00 treatments, and changing the choice
     * clears the day and slot picked for the other list.
     */
    @Test
    fun theTherapistGenderChoosesTheSpaSlots() {
        // Launches signed in with trip 9001 as the current trip, without starting a trip from the
        // list.
        val main = launchSignedIn()
        GlobalContext.get().koin.get<AnalyticsTracker>().trackChatOpened("101", "10112")
        val booking = screen<BookingFragment>(main)
        val viewModel = booking.viewModel
        // Waits until the spa slots exist, the activity type is SPA and the booking-day load has
        // finished (complete is true for success or failure).
        waitFor { withState(viewModel) { it.spaTimeSlots?.takeIf { _ -> it.activityType == ActivityType.SPA && it.bookingDays.complete } } }

        viewModel.setMasseurGender(MasseurGender.WOMAN)
        // Takes the second booking day once the WOMAN choice is in state; getOrNull returns null
        // while fewer than two days exist, so the wait continues.
        val day = waitFor { withState(viewModel) { it.bookingDays()?.getOrNull(1)?.takeIf { _ -> it.masseurGender == MasseurGender.WOMAN } } }
        viewModel.selectDay(day)
        waitFor { withState(viewModel) { it.selectedDay } }
        // Switching gender after a day is picked must clear that pick.
        viewModel.setMasseurGender(MasseurGender.MAN)

        // Waits for the MAN choice to be in state before checking what it changed.
        val state = waitFor { withState(viewModel) { it.takeIf { state -> state.masseurGender == MasseurGender.MAN } } }
        assertNull(state.selectedDay)
        assertTrue(state.spaTimeSlots!!.slots.isNotEmpty())
        // With MAN, every remaining slot starts at 10:00.
        assertTrue(state.spaTimeSlots!!.slots.all { it.startTime.toLocalTime() == LocalTime.of(10, 0) })
    }

    /**
     * Like FromTheLauncher.home, but it also stores the current trip id. It returns as soon as the
     * trip list shows a trip, without tapping it.
     */
    private fun launchSignedIn(): Activity {
        val preferences = AppPreferences(context.getSharedPreferences("UserPreferences", 0))
        preferences.setAccessToken(ApiServer.accessToken("sam.carter@example.com"))
        preferences.setCurrentTripId(9001L)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(context, SplashActivity::class.java)).setup().get()
        val next = waitFor { shadowOf(splash).nextStartedActivity }
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // The trip list has stored the guest's trips before a screen reads the current trip.
        val trips = waitFor { navHost(main).childFragmentManager.primaryNavigationFragment as? TalmeNixFragment }
        waitFor { trips.epoxyController.adapter.copyOfModels.filterIsInstance<TripItemModel>().firstOrNull() }
        return main
    }

    /**
     * The app's NavHostFragment, looked up in MainActivity by its container id.
     */
    private fun navHost(main: Activity) = (main as MainActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    /**
     * Reified: waits until the nav host's primary fragment is of type F and resumed.
     */
    private inline fun <reified F : Fragment> screen(main: Activity): F =
        waitFor { (navHost(main).childFragmentManager.primaryNavigationFragment as? F)?.takeIf { it.isResumed } }

    /**
     * Epoxy hashes a string id into a long. A throwaway ButtonRowModel given the same string
     * yields that long, and the hash depends only on the string, so the match works for any model
     * type M.
     */
    private inline fun <reified M : com.airbnb.epoxy.EpoxyModel<*>> model(fragment: BookingFragment, id: String): M? {
        val wanted = ButtonRowModel().id(id).id()
        return fragment.epoxyController.adapter.copyOfModels.filterIsInstance<M>().firstOrNull { it.id() == wanted }
    }

    /**
     * Lays the list out in a 1080 by 8000 pixel frame and returns the children bound within it.
     */
    private fun views(list: RecyclerView): List<View> {
        list.measure(0, 0)
        list.layout(0, 0, 1080, 8000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Polls every 20 ms for up to 15 s, idling the main looper before each try. A final try after
     * the deadline throws NullPointerException through !! if it still finds nothing.
     */
    private fun <T> waitFor(found: () -> T?): T {
        val deadline = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            found()?.let { return it }
            Thread.sleep(20)
        }
        return found()!!
    }
}
