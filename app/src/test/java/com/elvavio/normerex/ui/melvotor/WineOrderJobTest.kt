package com.elvavio.normerex.ui.melvotor

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.elvavio.normerex.ui.story.SignedInApp.rows
import com.elvavio.normerex.ui.story.SignedInApp.texts
import androidx.navigation.fragment.NavHostFragment
import app.analytics.tracking.AnalyticsTracker
import app.cache.prefs.AppPreferences
import app.roomservice.rubric.RequestMadeModel
import app.ui.base.EpoxyListFragment
import app.ui.models.ButtonRowModel
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.withState
import com.elvavio.normerex.MainActivity
import com.elvavio.normerex.MyNormeRexApplication
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.content.ContentType
import com.elvavio.normerex.ui.melvotor.order.catalogue.WineOrderCatalogueScreen
import com.elvavio.normerex.ui.melvotor.order.contact.WineOrderFormContactScreen
import com.elvavio.normerex.ui.melvotor.order.summary.WineOrderSummaryFragment
import com.elvavio.normerex.ui.melvotor.rubric.RubricMelvoTorFragment
import com.elvavio.normerex.ui.splash.SplashActivity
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.server.ApiServer

/**
 * Wine orders from the launcher against the stand-in server: the wine rubric (as the More menu opens
 * it) leads to the catalogue, where a wine and the pick-up are chosen, then to the contact form
 * (room typed in), then to the summary whose confirmation sends the order and shows its number; the rubric's "requests made" lists the order
 * and its cancel button cancels it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyNormeRexApplication::class)
class WineOrderJobTest {

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        ApiServer.start(ApiServer.DEFAULT_PORT)
    }

    @After
    fun tearDown() {
        stopKoinAfterTheModelBuilds()
        ApiServer.stop()
    }

    @Test
    fun wineIsOrderedFromTheRubricThenListedAndCancelled() {
        val preferences = AppPreferences(context.getSharedPreferences("UserPreferences", 0))
        preferences.setAccessToken(ApiServer.accessToken("sam.carter@example.com"))
        preferences.setCurrentTripId(9001L)
        val main = launchFromSplash()
        val navigator = GlobalContext.get().koin.get<AnalyticsTracker>()
        navigator.openContent("101", ContentType.RUBRIC_WINE_BOOKING, "10119", null)

        val rubric = screen<RubricMelvoTorFragment>(main)
        click(rubric, "order")
        val catalogue = screen<WineOrderCatalogueScreen>(main)
        // the wine's details, then two bottles by two taps on its row
        click(catalogue, "details-10121")
        val details = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertTrue(texts(details.window!!.decorView).isNotEmpty() && details.findViewById<TextView>(R.id.item_name).text.isNotEmpty())
        details.dismiss()
        repeat(2) { n -> waitFor { findText(catalogue.recyclerView.also { rows(it) }, "x$n", true) }.performClick(); shadowOf(Looper.getMainLooper()).idle() }
        waitFor { findText(catalogue.recyclerView.also { rows(it) }, "x2", true) }
        click(catalogue, "place-10105")
        val day = waitFor { firstId(catalogue, "day-") }
        click(catalogue, day)
        click(catalogue, waitFor { firstId(catalogue, "time-") })
        click(catalogue, waitFor { firstId(catalogue, "payment-") })
        click(catalogue, "continue")
        val contact = screen<WineOrderFormContactScreen>(main)
        // the room is prefilled from the trip once the trip and the menu are in; the guest types over it
        waitFor { withState(contact.viewModel) { state -> state.contactRoomNumber.takeIf { it.isNotEmpty() } } }
        contact.viewModel.onRoomChange("204")
        click(contact, "confirm")
        val summary = screen<WineOrderSummaryFragment>(main)
        assertEquals("204", withState(summary.viewModel) { state -> state.formData!!.roomNumber })
        click(summary, "confirm")

        val confirmation = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        val message = confirmation.findViewById<TextView>(android.R.id.message).text.toString()
        assertEquals(R.id.wineOrderConfirmationDialog, navHost(main).navController.currentDestination!!.id)

        // "My wine orders": the rubric's requests-made tab lists the order, and cancels it.
        navigator.trackFaqOpened("101", "10119")
        val orders = screen<RubricMelvoTorFragment>(main)
        val order = waitFor { withState(orders.viewModel) { state -> state.wineBookings()?.singleOrNull() } }
        assertTrue(message.contains(order.orderId.toString()))
        assertEquals("Pine Hollow Lounge Bar", order.pickUpPlace.title)
        assertEquals(2, order.orderEntries.single().quantity)
        val row = waitFor { orders.epoxyController.adapter.copyOfModels.filterIsInstance<RequestMadeModel>().singleOrNull() }
        row.onButtonClicked_OnClickListener.onClick(orders.recyclerView)
        waitFor { withState(orders.viewModel) { state -> (state.wineBookings as? Success)?.invoke()?.takeIf { state.cancelWineOrderStatus is Success && it.isEmpty() } } }
    }

    // The view of the list whose text ends so (the wine row tells its count last)
    private fun findText(view: View, end: String, last: Boolean): View? = when {
        view is TextView && view.text.endsWith(end) -> view
        view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { findText(view.getChildAt(it), end, last) }.firstOrNull()
        else -> null
    }

    private inline fun <reified F : EpoxyListFragment> screen(main: Activity): F =
        waitFor { (navHost(main).childFragmentManager.primaryNavigationFragment as? F)?.takeIf { it.isResumed } }

    // Taps the button row of the screen with this model id, once it is shown
    private fun click(fragment: EpoxyListFragment, id: String) {
        val wanted = ButtonRowModel().id(id).id()
        val row = waitFor { fragment.epoxyController.adapter.copyOfModels.filterIsInstance<ButtonRowModel>().firstOrNull { it.id() == wanted } }
        row.clickListener.onClick(fragment.recyclerView)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun firstId(fragment: EpoxyListFragment, prefix: String): String? =
        ids.firstOrNull { it.startsWith(prefix) && fragment.epoxyController.adapter.copyOfModels.any { model -> model.id() == ButtonRowModel().id(it).id() } }

    // The ids the catalogue gives its choices here: the next days, the slots from 07:00, the payment types
    private val ids: List<String> by lazy {
        val today = org.threeten.bp.LocalDate.now()
        (1L..3L).map { "day-${today.plusDays(it)}" } + listOf("time-07:00", "payment-1301", "payment-1302")
    }

    private fun <T> waitFor(found: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            found()?.let { return it }
            Thread.sleep(20)
        }
        return found()!!
    }

    private fun launchFromSplash(): Activity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(context, SplashActivity::class.java)).setup().get()
        val next = waitFor { shadowOf(splash).nextStartedActivity }
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    private fun navHost(activity: Activity) =
        (activity as MainActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
}
