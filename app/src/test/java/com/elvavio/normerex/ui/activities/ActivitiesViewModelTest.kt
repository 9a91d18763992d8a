/*
 * Drives the activities screen for trip 9001 at resort PINE against a local ApiServer through the
 * app's own modules. open() attaches ActivitiesFragment to a bare FragmentActivity with MvRx args,
 * and awaitState polls its view model until the wanted async field succeeds. The first two tests
 * check my-days deletion against the server's bookings and the program's rendered rows. The third
 * instead walks the real navigation from the launcher through FromTheLauncher and ends on a
 * booking's info popup. Every test leans on the main looper being idled between reads, because
 * view-model updates and view binding are posted to it.
 */
package com.elvavio.normerex.ui.activities

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.elvavio.normerex.R
import app.dallaria.ui.DallaRiaInfoDialogFragment
import app.normerex.home.blocks.GmCommunityBlockView
import app.ui.models.NavigationButtonModel
import app.ui.models.SectionTitleModel
import app.ui.models.SeparatedFlexboxGridModel_
import org.robolectric.Robolectric
import app.booking2.TripBookingService
import app.cache.prefs.AppPreferences
import app.trip.dates.UserRepository
import com.elvavio.normerex.domain.model.PaginationState
import com.elvavio.normerex.domain.model.TripList
import app.network.client.Resource
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.withState
import com.elvavio.normerex.MyNormeRexApplication
import com.elvavio.normerex.domain.model.booking.Bookings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import com.elvavio.normerex.stopKoinAfterTheModelBuilds
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.ApiServer

/**
 * As the app joins it: the program and "my days" screen (ActivitiesFragment, as the navigator
 * opens it) over the app's own modules (started by MyNormeRexApplication) against the stand-in
 * server, for Sam's trip 9001 at resort PINE.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyNormeRexApplication::class)
class ActivitiesViewModelTest {
    /**
     * Re-reads GlobalContext on each access, so that after a Koin restart it never resolves from a
     * stopped container.
     */
    private val koin get() = GlobalContext.get().koin

    @Before
    fun start() {
        ApiServer.start(ApiServer.DEFAULT_PORT)
        koin.get<AppPreferences>().setAccessToken(ApiServer.accessToken("sam.carter@example.com"))
    }

    @After
    fun stop() {
        stopKoinAfterTheModelBuilds()
        ApiServer.stop()
    }

    /**
     * Polls for up to 20 s. Each round idles the main looper first, so that posted state updates
     * are applied, and only then applies read to the current state. The first non-null result is
     * returned. On timeout the AssertionError carries the whole state to show where it stopped.
     */
    private fun <T> awaitState(viewModel: ActivitiesViewModel, read: (ActivitiesState) -> T?): T {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            withState(viewModel, read)?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("state not reached: " + withState(viewModel) { it })
    }

    /** The screen as the navigator opens it: the fragment with its args, in an activity. */
    private fun open(tab: ActivityScheduleTab): ActivitiesFragment {
        val fragment = ActivitiesFragment().apply {
            // "mvrx:arg" is the bundle key MvRx reads a fragment's args from, so the view model is
            // built with trip 9001, resort PINE and the given tab.
            arguments = Bundle().apply { putParcelable("mvrx:arg", ActivitiesArgs(tripId = 9001, resortId = "PINE", tab = tab)) }
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow attaches the fragment synchronously, so its view and viewModel exist as soon
        // as this returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /**
     * Walks the view tree depth-first and collects the text of each TextView that is non-empty and
     * isShown. isShown is false when the view or any ancestor is hidden or detached. Views that
     * are neither TextView nor ViewGroup add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() && view.isShown }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun shownTexts(fragment: ActivitiesFragment): List<String> {
        shadowOf(Looper.getMainLooper()).idle()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.list_content)
        // Measure specs of 0 are UNSPECIFIED. The layout then gives the list a 1080 by 8000 pixel
        // frame, so only rows fitting within those 8000 pixels are bound and read.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 8000)
        return texts(list)
    }

    @Test
    fun myDaysListsTheBookingsThenCancelsOne() {
        // Signed in, the trip list has been loaded (it stores the trips).
        koin.get<UserRepository>().getSortedTrips(TripList(emptyList(), PaginationState(true, 1)), 1).blockingLast()
        // Awaits the bookings, deletes the one with id "3002", then checks on the server through
        // TripBookingService that only "3001" is left.
        val fragment = open(ActivityScheduleTab.MY_DAYS)
        val viewModel = fragment.viewModel
        val bookings = awaitState(viewModel) { (it.bookings as? Success)?.invoke() }
        // Bookings are grouped by day. Flattening them finds "3002" in whichever day holds it;
        // first throws if no booking has that id.
        val yoga = bookings.bookings.flatMap { it.bookings }.first { it.id == "3002" }

        viewModel.deleteBooking(yoga)
        // The deleteStatus success carries the deleted booking, whose id is compared below.
        val deleted = awaitState(viewModel) { (it.deleteStatus as? Success)?.invoke() }
        assertEquals("3002", deleted.booking.id)

        // The cast throws ClassCastException if the service answered with anything but a success.
        val left = koin.get<TripBookingService>().fetchBookings(9001).blockingFirst() as Resource.Success<Bookings>
        assertEquals(listOf("3001"), left.data.bookings.flatMap { it.bookings }.map { it.id })
    }

    @Test
    fun programListsTheWeekOfTheResort() {
        val fragment = open(ActivityScheduleTab.PROGRAM)
        val viewModel = fragment.viewModel
        // Waits for the activities to load before reading the screen. Rows can bind later than the
        // state changes, hence the separate wait below.
        val activities = awaitState(viewModel) { (it.activities as? Success)?.invoke() }
        assertTrue(activities.isNotEmpty())
        // Today's program is listed, one row an activity with its time and place.
        val expected = listOf("Yoga at sunrise", "Archery", "Main square")
        // Re-reads the shown texts every 50 ms for up to 10 s until all three expected strings
        // appear; the assertion message then lists what was found.
        val deadline = System.currentTimeMillis() + 10_000
        var shown = shownTexts(fragment)
        while (!shown.containsAll(expected) && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shown = shownTexts(fragment)
        }
        assertTrue(shown.toString(), shown.containsAll(expected))
        // The program's day list holds exactly seven days.
        assertEquals(7, withState(viewModel) { it.days.size })
    }
    /**
     * From the program, the My days tab lists the trip's bookings under their days' titles; a
     * booking's card opens its info popup with its title.
     */
    @Test
    fun aBookingOfMyDaysOpensItsInfoPopup() {
        // Launches the app signed in with the trip started, then opens the program through the
        // bottom bar's search.
        val main = FromTheLauncher.home()
        val program = FromTheLauncher.program(main)
        // Waits for the first flexbox grid model, then taps the single navigation button whose
        // title resolves to the my_days_title string. single throws unless exactly one button
        // matches.
        FromTheLauncher.waitFor { program.controller.adapter.copyOfModels.filterIsInstance<SeparatedFlexboxGridModel_>().firstOrNull() }
            .models.filterIsInstance<NavigationButtonModel>().single { it.title.toString(main).toString() == main.getString(R.string.my_days_title) }
            .clickListener.onClick(program.recyclerView)

        val titles = FromTheLauncher.waitFor { program.epoxyController.adapter.copyOfModels.filterIsInstance<SectionTitleModel>().takeIf { it.isNotEmpty() } }
        // Day titles are formatted text: none may be a raw date in the digit pattern 0000-00-00.
        assertTrue(titles.none { it.title_StringAttributeData.toString(main).toString().matches(Regex("\\d{4}-\\d\\d-\\d\\d")) })
        // Searches both the list's rows and the items of nested carousels for the community block
        // showing the yoga title. The local texts function means only visible, non-empty texts
        // count.
        val card = FromTheLauncher.waitFor {
            FromTheLauncher.views(program.recyclerView).flatMap { row -> (row as? RecyclerView)?.let { FromTheLauncher.views(it) }.orEmpty() }
                .firstOrNull { it is GmCommunityBlockView && texts(it).contains("Yoga at sunrise") }
        }
        card.performClick()
        // The popup is looked up by tag in the program fragment's parent manager, and must be a
        // DallaRiaInfoDialogFragment.
        val popup = FromTheLauncher.waitFor { program.parentFragmentManager.findFragmentByTag("DallaRiaActivityInfoFragment") as? DallaRiaInfoDialogFragment }
        // A dialog fragment's view is created after it is added, so the test waits for it before
        // reading the title.
        FromTheLauncher.waitFor { popup.view }
        assertEquals("Yoga at sunrise", popup.requireView().findViewById<TextView>(R.id.text_title_activity).text.toString())
    }
}
