package com.elvavio.normerex.ui.activities

import android.os.Looper
import app.booking2.TripBookingService
import app.cache.prefs.AppPreferences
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
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.ApiServer

/**
 * Job 39 as the app joins it: the program and "my days" view model over the app's own modules
 * (started by MyNormeRexApplication) against the stand-in server, for Sam's trip 9001 at resort 101.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyNormeRexApplication::class)
class ActivitiesViewModelTest {
    private val koin get() = GlobalContext.get().koin

    @Before
    fun start() {
        ApiServer.start(ApiServer.DEFAULT_PORT)
        koin.get<AppPreferences>().setAccessToken(ApiServer.accessToken("sam.carter@example.com"))
    }

    @After
    fun stop() {
        stopKoin()
        ApiServer.stop()
    }

    private fun viewModel(tab: ActivityScheduleTab) = ActivitiesViewModel(
        ActivitiesState(ActivitiesArgs(tripId = 9001, resortId = "101", tab = tab)),
        koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get()
    )

    private fun <T> awaitState(viewModel: ActivitiesViewModel, read: (ActivitiesState) -> T?): T {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            withState(viewModel, read)?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("state not reached: " + withState(viewModel) { it })
    }

    @Test
    fun myDaysListsTheBookingsThenCancelsOne() {
        val viewModel = viewModel(ActivityScheduleTab.MY_DAYS)
        val bookings = awaitState(viewModel) { (it.bookings as? Success)?.invoke() }
        val yoga = bookings.bookings.flatMap { it.bookings }.first { it.id == "3002" }

        viewModel.deleteBooking(yoga)
        val deleted = awaitState(viewModel) { (it.deleteStatus as? Success)?.invoke() }
        assertEquals("3002", deleted.booking.id)

        val left = koin.get<TripBookingService>().fetchBookings(9001).blockingFirst() as Resource.Success<Bookings>
        assertEquals(listOf("3001"), left.data.bookings.flatMap { it.bookings }.map { it.id })
    }

    @Test
    fun programListsTheWeekOfTheResort() {
        val viewModel = viewModel(ActivityScheduleTab.PROGRAM)
        val activities = awaitState(viewModel) { (it.activities as? Success)?.invoke() }
        assertTrue(activities.isNotEmpty())
        assertEquals(7, withState(viewModel) { it.days.size })
    }
}
