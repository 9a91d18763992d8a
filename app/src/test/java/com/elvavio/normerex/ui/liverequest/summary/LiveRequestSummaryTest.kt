/*
 * Runs the last step of a live request on the application's own Koin graph against the local
 * ApiServer, with a user signed in before each test. Each test first loads the trips list through
 * UserRepository, then attaches LiveRequestSummaryFragment with its args. It then polls the view
 * model through idle until the state it needs has arrived. The first test seeds the service's
 * interventions map, reads the rows and confirms, then reads the trip's requests back from the
 * server. The second test submits a malformed email and checks that nothing was sent.
 */
package com.elvavio.normerex.ui.liverequest.summary

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.cache.prefs.AppPreferences
import app.liverequest2.LiveRequestService
import app.liverequest.summary.SummarySubmitHandler
import app.trip.dates.UserRepository
import com.airbnb.mvrx.MvRx
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.withState
import com.elvavio.normerex.MyNormeRexApplication
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.PaginationState
import com.elvavio.normerex.domain.model.TripList
import com.elvavio.normerex.ui.common.model.StatusMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import com.elvavio.normerex.stopKoinAfterTheModelBuilds
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.ApiServer

/**
 * The live request's last step, from the application's Koin graph: the summary lists the chosen
 * interventions, and confirming posts the request to the trip.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyNormeRexApplication::class)
class LiveRequestSummaryTest {

    /**
     * A getter rather than a stored value: each use reads the current global Koin, which is the
     * one the application started for this test.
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
     * Polls every 20 ms, draining the main looper, until the condition holds or 10 seconds pass.
     * The body runs at least once, and at the deadline it returns without failing, leaving the
     * failure to the assertions.
     */
    private fun idle(until: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        do {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        } while (!until() && System.currentTimeMillis() < deadline)
        // the list is built from the last state on the main looper
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Returns the first Button found depth-first in the view tree, or null.
     */
    private fun button(view: View): Button? = when (view) {
        is Button -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { button(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun theSummaryListsTheChosenInterventionsAndConfirmingPostsTheRequest() {
        // the trips list (home) stores the trip the summary reads
        koin.get<UserRepository>().getSortedTrips(TripList(emptyList(), PaginationState(true, 1)), 1).blockingLast()
        val service = koin.get<LiveRequestService>()
        // A count of 2 for type id 1101 shows up in the summary as "2 Housekeeping".
        service.interventions["1101"] = LiveRequestService.Intervention(2, "Housekeeping")
        val fragment = LiveRequestSummaryFragment()
        fragment.arguments = Bundle().apply { putParcelable(MvRx.KEY_ARG, LiveRequestSummaryArgs("PINE", 9001, "room")) }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Both the category info and the trip must be loaded before the list shows its rows.
        idle { withState(fragment.viewModel) { it.info is Success && it.trip is Success } }
        val list = activity.findViewById<RecyclerView>(R.id.list_content)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 5000)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        assertTrue(rows.flatMap { texts(it) }.containsAll(listOf("In my room", "Your request", "2 Housekeeping")))
        // Set before the click, so the submitted request carries a room.
        fragment.viewModel.onRoomChange("12")
        // The first button found among the rows is the confirm button.
        rows.firstNotNullOf { button(it) }.performClick()
        idle { withState(fragment.viewModel) { it.sendingResult is Success } }
        // observeLiveRequests can emit without data, so the filter waits for the first emission
        // that has data; the request posted above has type room.
        val requests = service.observeLiveRequests(9001).filter { it.data != null }.blockingFirst().data!!
        assertEquals(listOf("room"), requests.requests.map { it.type })
    }

    @Test
    fun aMalformedEmailStopsTheRequest() {
        koin.get<UserRepository>().getSortedTrips(TripList(emptyList(), PaginationState(true, 1)), 1).blockingLast()
        val fragment = LiveRequestSummaryFragment()
        fragment.arguments = Bundle().apply { putParcelable(MvRx.KEY_ARG, LiveRequestSummaryArgs("PINE", 9001, "room")) }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The email is edited only after the profile has loaded, and the next wait makes sure the
        // state holds the edited value before submitting.
        idle { withState(fragment.viewModel) { it.userProfile is Success } }
        fragment.viewModel.onEmailChange("sam.carter@")
        idle { withState(fragment.viewModel) { it.contactEmail == "sam.carter@" } }
        // Calls the submit handler directly with the current state instead of tapping the button.
        SummarySubmitHandler(fragment.viewModel).invoke(withState(fragment.viewModel) { it })
        idle { withState(fragment.viewModel) { it.emailState is StatusMessage.Error } }
        val state = withState(fragment.viewModel) { it }
        assertTrue(state.emailState is StatusMessage.Error)
        // Uninitialized shows that no send was ever started.
        assertTrue(state.sendingResult is Uninitialized)
    }
}
