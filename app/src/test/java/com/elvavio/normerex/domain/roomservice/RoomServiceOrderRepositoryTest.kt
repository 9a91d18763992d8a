/*
 * Runs the room-service flow against a local ApiServer, using the application's own Koin graph. An
 * order is first created directly through RoomServiceApi. The rubric view model is then polled
 * until its order list loads. The order is cancelled through RoomServiceOrderRepository, and the
 * list is fetched again to confirm it is empty. Setup starts the server and stores an access token
 * before the test resolves anything from Koin; teardown calls stopKoinAfterTheModelBuilds and then
 * stops the server.
 */
package com.elvavio.normerex.domain.roomservice

import app.cache.prefs.AppPreferences
import app.cms.request.WelroLinServicePostParam
import app.network.api.RoomServiceApi
import app.network.client.Resource
import app.trip.sync.AuthHeaderProvider
import com.elvavio.normerex.MyNormeRexApplication
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import android.os.Looper
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.withState
import com.elvavio.normerex.ui.roomservice.rubric.RoomServiceTab
import com.elvavio.normerex.ui.roomservice.rubric.RubricRoomServiceState
import com.elvavio.normerex.ui.roomservice.rubric.RubricRoomServiceViewModel
import org.junit.After
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import com.elvavio.normerex.stopKoinAfterTheModelBuilds
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.threeten.bp.Instant
import org.threeten.bp.temporal.ChronoUnit
import stubs.server.ApiServer

/**
 * The room-service orders from the application's Koin graph (RoomServiceModule in AppModules): the rubric view
 * model lists the trip's room-service orders with their menu's title, and an order is cancelled.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyNormeRexApplication::class)
class RoomServiceOrderRepositoryTest {

    /**
     * A getter rather than a stored value: each access reads GlobalContext afresh, so after Koin
     * is stopped and started again between tests it never holds on to an earlier container.
     */
    private val koin get() = GlobalContext.get().koin

    /**
     * Blocks on the io scheduler until the source emits once, and returns that first item. An
     * error from the source is rethrown here. A source that completes without emitting fails with
     * NoSuchElementException.
     */
    private fun <T> first(source: Observable<T>): T =
        Single.fromObservable(source.take(1)).subscribeOn(Schedulers.io()).blockingGet()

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

    @Test
    fun ordersOfTheTripComeWithTheirMenuAndAreCancelled() {
        val headers = koin.get<AuthHeaderProvider>()
        // A delivery time one day ahead, cut to whole seconds so that Instant.toString prints no
        // fractional part.
        val delivery = Instant.now().plus(1, ChronoUnit.DAYS).truncatedTo(ChronoUnit.SECONDS).toString()
        // Only the order stored on the server matters here; the response is read once and then
        // dropped.
        first(koin.get<RoomServiceApi>().createRoomService(headers.authorizationHeader(), "en", 9001L,
            WelroLinServicePostParam("12", "0600000000", "", delivery, "10115", 2, mapOf("10116" to 1))))
        // The five remaining constructor arguments are resolved from Koin by the parameter types
        // the compiler infers.
        val viewModel = RubricRoomServiceViewModel(
            RubricRoomServiceState("101", "10115", currentTripId = 9001, activeTab = RoomServiceTab.MADE_REQUESTS),
            koin.get(), koin.get(), koin.get(), koin.get(), koin.get()
        )
        viewModel.fetchRoomServiceOrders()
        var state = withState(viewModel) { it }
        val deadline = System.currentTimeMillis() + 10_000
        // Polls for up to 10 s. Each round sleeps 50 ms, then idles the main looper so that state
        // updates posted there run before the state is read again. On timeout the loop just ends,
        // and the !! below is what fails.
        while (state.roomServiceOrders !is Success && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            state = withState(viewModel) { it }
        }
        // Invoking an Async yields null unless it is a Success, so a list that never loaded throws
        // here.
        val orders = state.roomServiceOrders()!!
        assertEquals(listOf("Room service menu"), orders.map { it.title })
        val repository = koin.get<RoomServiceOrderRepository>()
        // single() also checks that exactly one order was listed before its id is cancelled.
        assertTrue(first(repository.cancelRoomServiceOrder(9001, orders.single().orderId)) is Resource.Success)
        // Once cancelled, a fresh fetch for the same trip returns an empty order list.
        assertEquals(emptyList<Any>(), first(repository.fetchRoomServiceOrders("101", 9001)).data)
    }
}
