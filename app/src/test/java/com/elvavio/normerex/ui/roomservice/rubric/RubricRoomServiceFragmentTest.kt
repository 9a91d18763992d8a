/*
 * Checks the room-service screen against the application's own Koin graph and a local API server.
 * Setup signs a user in and selects trip 9001. The test then creates one order through the API,
 * opens the fragment on its made-requests tab, waits on the view model's state, and lays out the
 * list to read and click its rows. Cancelling goes through a confirmation dialog. After that, the
 * test waits for both the delete and the reloaded order list before it expects the list to be
 * empty.
 */
package com.elvavio.normerex.ui.roomservice.rubric

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.cache.prefs.AppPreferences
import app.cms.request.WelroLinServicePostParam
import app.network.api.RoomServiceApi
import app.roomservice.rubric.RoomServiceOrderItemView
import app.trip.sync.AuthHeaderProvider
import com.airbnb.mvrx.MvRx
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.withState
import com.elvavio.normerex.MyNormeRexApplication
import com.elvavio.normerex.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import com.elvavio.normerex.stopKoinAfterTheModelBuilds
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.threeten.bp.Instant
import org.threeten.bp.temporal.ChronoUnit
import stubs.server.ApiServer

/**
 * The room-service orders on their screen, from the application's Koin graph: the "requests made" tab lists the
 * trip's order under its menu's title, and its cancel button, once confirmed, cancels it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyNormeRexApplication::class)
class RubricRoomServiceFragmentTest {

    /**
     * This is read on each access, so it reaches the graph the application started for the current
     * test and never one kept from an earlier run.
     */
    private val koin get() = GlobalContext.get().koin

    @Before
    fun start() {
        ApiServer.start(ApiServer.DEFAULT_PORT)
        koin.get<AppPreferences>().setAccessToken(ApiServer.accessToken("sam.carter@example.com"))
        koin.get<AppPreferences>().setCurrentTripId(9001L)
    }

    @After
    fun stop() {
        // Koin is stopped before the server, the reverse of the order used in start.
        stopKoinAfterTheModelBuilds()
        ApiServer.stop()
    }

    /**
     * Polls every 20 ms and runs whatever is queued on the main looper, until the condition holds
     * or 10 seconds pass. It never fails by itself, so a timeout shows up as a failing assertion
     * after it.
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

    /**
     * Robolectric does no layout on its own, so the list is measured and laid out at 1080 by 5000
     * pixels to attach its rows. Only attached children are read, so rows beyond that height would
     * be missed.
     */
    private fun orderRows(list: RecyclerView): List<RoomServiceOrderItemView> {
        list.measure(0, 0)
        list.layout(0, 0, 1080, 5000)
        return (0 until list.childCount).map { list.getChildAt(it) }.filterIsInstance<RoomServiceOrderItemView>()
    }

    @Test
    fun madeRequestsListTheTripsOrderAndItsConfirmedCancelCancelsIt() {
        val headers = koin.get<AuthHeaderProvider>()
        // Delivery is set a day ahead and cut to whole seconds, so the ISO-8601 string carries no
        // fractional part.
        val delivery = Instant.now().plus(1, ChronoUnit.DAYS).truncatedTo(ChronoUnit.SECONDS).toString()
        // The order is created and awaited before the fragment exists, so the screen's first load
        // of the trip's orders already contains it.
        koin.get<RoomServiceApi>().createRoomService(headers.authorizationHeader(), "en", 9001L,
            WelroLinServicePostParam("12", "0600000000", "", delivery, "10115", 2, mapOf("10116" to 1))).blockingFirst()
        val fragment = RubricRoomServiceFragment()
        fragment.arguments = Bundle().apply { putParcelable(MvRx.KEY_ARG, RubricRoomServiceArgs("101", "10115", RoomServiceTab.MADE_REQUESTS)) }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle { withState(fragment.viewModel) { it.roomServiceOrders is Success } }
        val list = activity.findViewById<RecyclerView>(R.id.list_content)
        // single() fails unless exactly one order row is shown.
        val row = orderRows(list).single()
        assertEquals("Room service menu", row.menuTitle.text.toString())
        row.button.performClick()
        // the cancel popin asks first
        ShadowAlertDialog.getLatestAlertDialog().findViewById<Button>(R.id.positive_button).performClick()
        // The delete succeeding is not enough on its own; the orders are loaded again, and that
        // reload must also finish before the rows are checked.
        idle { withState(fragment.viewModel) { it.deleteRoomServiceStatus is Success && it.roomServiceOrders is Success } }
        // Waits until the rebuilt list lays out no order rows.
        idle { orderRows(list).isEmpty() }
        assertEquals(emptyList<Any>(), orderRows(list))
    }
}
