/*
 * Runs the whole app, from SplashActivity into MainActivity, against ApiServer. The default time
 * zone is forced to GMT+03:00, and TimeProvider is overridden in Koin with a fixed time of day
 * that falls within the menu's opening hours. Each test goes through launchAtNoon, which also
 * starts the trip, and then reaches the room-service menu from the home's block or through More.
 * order() then fills the product list, the delivery form and the summary, in that order. Results
 * are checked in view-model state and also by querying the server's orders endpoint directly with
 * the same access token.
 */
package com.elvavio.normerex.ui.roomservice.menu

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.normerex.home.blocks.RoomServiceMenuBlockModel
import app.cache.prefs.AppPreferences
import app.ui.base.EpoxyListFragment
import com.elvavio.normerex.ui.roomservice.order.RoomServiceOrderFormFragment
import com.elvavio.normerex.ui.roomservice.order.RoomServiceOrderFragment
import com.elvavio.normerex.ui.roomservice.order.summary.RoomServiceOrderSummaryFragment
import com.elvavio.normerex.ui.roomservice.rubric.RubricRoomServiceFragment
import app.time.TimeOfDay
import app.time.TimeProvider
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.withState
import com.elvavio.normerex.MainActivity
import com.elvavio.normerex.MyNormeRexApplication
import com.elvavio.normerex.R
import com.elvavio.normerex.ui.home.HomeFragment
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.elvavio.normerex.ui.splash.SplashActivity
import com.elvavio.normerex.ui.story.SignedInApp
import com.elvavio.normerex.ui.story.SignedInApp.findText
import com.elvavio.normerex.ui.talmenix.TalmeNixFragment
import com.elvavio.normerex.ui.story.SignedInApp.rows
import com.elvavio.normerex.ui.story.SignedInApp.texts
import com.google.gson.JsonParser
import io.reactivex.Observable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import com.elvavio.normerex.stopKoinAfterTheModelBuilds
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import stubs.server.ApiServer
import java.net.HttpURLConnection
import java.net.URL
import java.util.TimeZone

/**
 * Room-service orders from the launcher against the stand-in server, in the time zone GMT+03:00:
 * the guest of trip 9001 opens the menu from the home's block or the room-service rubric's
 * on-demand tab (More › Eat and drink) and orders room service from it (products, the delivery form prefilled
 * from the profile, the summary); then finds the order among the requests made, cancels it and
 * leaves with Back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyNormeRexApplication::class)
class RoomServiceOrderJobTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * The previous default zone is kept so teardown can restore it; TimeZone.setDefault is
     * process-wide and would otherwise carry into later tests.
     */
    private val zone = TimeZone.getDefault()
    /**
     * lazy, so the token is requested only after start() has brought the server up.
     */
    private val token by lazy { ApiServer.accessToken("sam.carter@example.com") }

    @Before
    fun start() {
        // Set before the server starts and the app launches, so every time the app formats is read
        // as local time at +03:00.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+03:00"))
        ApiServer.start(ApiServer.DEFAULT_PORT)
        val preferences = AppPreferences(context.getSharedPreferences("UserPreferences", 0))
        preferences.setAccessToken(ApiServer.accessToken("sam.carter@example.com"))
        preferences.setCurrentTripId(9001L)
    }

    @After
    fun tearDown() {
        stopKoinAfterTheModelBuilds()
        ApiServer.stop()
        // Restores the zone saved at construction.
        TimeZone.setDefault(zone)
    }

    @Test
    fun anOrderOfTwoProductsReachesTheServerWithThePrefilledPhone() {
        val main = launchAtNoon()
        // the home's room-service block opens its menu
        val home = screen<HomeFragment>(main)
        tapMenuBlock(home, home.epoxyController)
        order(main, "Continental breakfast", "Fresh orange juice")

        // the server holds the two products, the profile's phone and the 07:00 slot of tomorrow in the resort
        val sent = waitFor { serverOrders().singleOrNull() }
        assertEquals("+10 555 0100", sent.get("phone").asString)
        // Compared as sets, so the order in which the products are listed does not matter.
        assertEquals(setOf("10116", "10117"), sent.getAsJsonArray("product_list").map { it.asJsonObject.get("product_id").asString }.toSet())
        // Worked example: the 07:00 slot at GMT+03:00 is 04:00 UTC, so the expected start is
        // tomorrow's date followed by T04:00:00.000Z.
        assertEquals("${LocalDate.now().plusDays(1)}T04:00:00.000Z", sent.get("start_date").asString)
    }

    @Test
    fun theOrderIsListedCancelledAndBackLeavesTheRequestsMade() {
        val main = launchAtNoon()
        // More › Eat and drink › Room service: the on-demand tab's menu block opens its menu
        val onDemand = openRoomServiceFromMore(main)
        // its menu card reads its menu's title, and its order button its word
        waitFor { rows(onDemand.recyclerView).firstOrNull { texts(it).containsAll(listOf("Room service menu", "Order")) } }
        tapMenuBlock(onDemand, onDemand.epoxyController)
        order(main, "Continental breakfast")

        // my orders: the requests made list the new order under its menu, at its local time
        val rubric = screen<RubricRoomServiceFragment>(main)
        // "Delivery 07:00" is local time: the server stored 04:00Z, so this checks the conversion
        // back at +03:00.
        val listed = waitFor { rows(rubric.recyclerView).firstOrNull { texts(it).containsAll(listOf("Room service menu", "Delivery 07:00")) } }
        listed.findViewById<View>(R.id.button_view).performClick()
        // button_view opens a dialog; the newest dialog that is still showing gets its positive
        // button tapped to confirm the cancellation.
        waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }.findViewById<View>(R.id.positive_button).performClick()
        // Waits for both an empty order list and a Success delete status; either one alone could
        // come from an earlier state.
        waitFor { withState(rubric.viewModel) { state -> state.roomServiceOrders()?.takeIf { it.isEmpty() && state.deleteRoomServiceStatus is Success } } }
        assertTrue(serverOrders().isEmpty())

        main.onBackPressed()
        // About one second of looper idling lets the back navigation settle before the destination
        // is read.
        repeat(50) { idle() }
        assertNotEquals(R.id.rubricRoomService, navHost(main).navController.currentDestination!!.id)
    }

    @Test
    fun theMenuTakesOrdersFromItsOpeningTime() {
        val main = launchAtNoon()
        // at 07:00 sharp, when the menu opens, its Order button leads to the products
        loadKoinModules(module(override = true) {
            single<TimeProvider> {
                object : TimeProvider {
                    override fun currentTime(): LocalTime = LocalTime.of(7, 0)
                    override fun currentMillis() = 0L
                    /**
                     * Observable.never() means the time of day never changes during the test.
                     */
                    override fun timeOfDayChanges(): Observable<TimeOfDay> = Observable.never()
                }
            }
        })
        val onDemand = openRoomServiceFromMore(main)
        tapMenuBlock(onDemand, onDemand.epoxyController)
        tap(screen<RoomServiceMenuFragment>(main), "Order")
        // Passes if the order screen becomes the primary, resumed fragment before waitFor's
        // deadline; otherwise the final !! throws.
        screen<RoomServiceOrderFragment>(main)
    }

    private fun openRoomServiceFromMore(main: Activity): RubricRoomServiceFragment {
        // Setting selectedItemId runs the bottom bar's selection handling as a tap on More would.
        screen<HomeFragment>(main).requireView().findViewById<BottomNavigationView>(R.id.bottom_bar).selectedItemId = R.id.menu_more
        // Each entry is searched in whichever screen is primary at that moment, so the second pass
        // reads the list that the "Eat and drink" tap opened.
        listOf("Eat and drink", "Room service").forEach { entry ->
            val more = waitFor { screen<Fragment>(main).view?.findViewById<RecyclerView>(R.id.list_content) }
            waitFor { rows(more).firstOrNull { findText(it, entry) != null } }.performClick()
            idle()
        }
        return screen<RubricRoomServiceFragment>(main)
    }

    private fun tapMenuBlock(fragment: Fragment, controller: EpoxyController) {
        val block = waitFor {
            // Carousel models add their inner models followed by themselves, other models add only
            // themselves, and the first RoomServiceMenuBlockModel found wins; for example
            // [carousel(A, B), C] is flattened to [A, B, carousel, C].
            controller.adapter.copyOfModels.flatMap { (it as? CarouselModel_)?.models().orEmpty() + it }
                .filterIsInstance<RoomServiceMenuBlockModel>().firstOrNull()
        }
        // The model's click listener is invoked directly with the fragment's root view, without
        // going through a bound view.
        block.clickListener.onClick(fragment.requireView())
        idle()
    }

    /** From the menu: one of each product, the delivery form (phone prefilled, room typed), the summary confirmed. */
    private fun order(main: Activity, vararg products: String) {
        val menu = screen<RoomServiceMenuFragment>(main)
        tap(menu, "Order")
        val order = screen<RoomServiceOrderFragment>(main)
        // Products are added only once the order screen's state holds a selected timeslot.
        waitFor { withState(order.viewModel) { state -> state.selectedTimeslot } }
        // One tap on plus per product, so each product is ordered once.
        products.forEach { product -> waitFor { row(order, product) }.findViewById<View>(R.id.image_plus).performClick() }
        tap(order, "Next")

        val form = screen<RoomServiceOrderFormFragment>(main)
        // Waits until the form's state holds the phone prefilled from the profile, which is the
        // value the first test later finds on the server.
        waitFor { withState(form.viewModel) { it.contactPhoneNumber.takeIf { phone -> phone == "+10 555 0100" } } }
        // The room field is picked out among the form's inputs by its hint string.
        val room = waitFor { rows(form.recyclerView).mapNotNull { it.findViewById<EditText>(R.id.text_input) }.firstOrNull { it.hint == context.getString(R.string.booking_contact_room_number) } }
        room.setText("214")
        tap(form, "Confirm")

        val summary = screen<RoomServiceOrderSummaryFragment>(main)
        // The summary must show the typed room number before it is confirmed.
        waitFor { row(summary, "214") }
        tap(summary, "Confirm")
    }

    /**
     * Reads the trip's room-service orders straight from the server, outside the app, as a JSON
     * array of objects.
     */
    private fun serverOrders() = (URL(ApiServer.baseUrl() + "user-services/trips/9001/roomservice").openConnection() as HttpURLConnection).run {
        setRequestProperty("Authorization", "Bearer $token")
        JsonParser.parseString(inputStream.reader().readText()).asJsonArray.map { it.asJsonObject }
    }

    private fun row(fragment: EpoxyListFragment, text: String) = rows(fragment.recyclerView).firstOrNull { text in texts(it) }

    /** Taps the view of the screen's list that shows this text, once it is shown. */
    private fun tap(fragment: EpoxyListFragment, text: String) {
        // rows(it) is called for its side effect of laying out the list, so findText can search
        // bound children.
        waitFor { findText(fragment.recyclerView.also { rows(it) }, text) }.performClick()
        idle()
    }

    /**
     * isResumed keeps a fragment that is still entering or already leaving from being returned.
     */
    private inline fun <reified F : Fragment> screen(main: Activity): F =
        waitFor { (navHost(main).childFragmentManager.primaryNavigationFragment as? F)?.takeIf { it.isResumed } }

    private fun idle() {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun <T> waitFor(found: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            // Each poll sleeps 20 ms inside idle(), so ten seconds gives roughly five hundred
            // attempts before the final !! throws.
            idle()
            found()?.let { return it }
        }
        return found()!!
    }

    // the menu is open from 07:00 to 22:00: order at noon
    private fun launchAtNoon(): Activity {
        // Bound before SplashActivity is built, so the app's first lookups already get the fixed
        // noon time.
        loadKoinModules(module(override = true) {
            single<TimeProvider> {
                object : TimeProvider {
                    override fun currentTime(): LocalTime = LocalTime.NOON
                    override fun currentMillis() = 0L
                    override fun timeOfDayChanges(): Observable<TimeOfDay> = Observable.never()
                }
            }
        })
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(context, SplashActivity::class.java)).setup().get()
        // Robolectric does not launch the next activity on its own; the intent the splash started
        // is reused to build MainActivity.
        val next = waitFor { shadowOf(splash).nextStartedActivity }
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // the trip list's first trip is started: its home opens
        val trips = screen<TalmeNixFragment>(main)
        // Waits for the trip list to show its "Start my trip" button before startTrip acts on it.
        waitFor { rows(trips.recyclerView).firstOrNull { findText(it, "Start my trip") != null } }
        SignedInApp.startTrip(main)
        return main
    }

    /**
     * Only works for a MainActivity; any other activity fails the cast.
     */
    private fun navHost(activity: Activity) =
        (activity as MainActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
}
