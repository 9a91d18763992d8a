package com.elvavio.normerex.ui.roomservice.menu

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.analytics.tracking.AnalyticsTracker
import app.cache.prefs.AppPreferences
import app.order.OrderSummaryItemModel
import app.roomservice.menu.RoomServiceMenuHeaderModel
import app.ui.base.EpoxyListFragment
import app.ui.models.ButtonRowModel
import app.ui.models.OrderNumberedItemModel
import com.elvavio.normerex.ui.roomservice.order.RoomServiceOrderFormFragment
import com.elvavio.normerex.ui.roomservice.order.RoomServiceOrderFragment
import com.elvavio.normerex.ui.roomservice.order.summary.RoomServiceOrderSummaryFragment
import com.elvavio.normerex.ui.roomservice.rubric.RoomServiceTab
import com.elvavio.normerex.ui.roomservice.rubric.RubricRoomServiceFragment
import app.time.TimeOfDay
import app.time.TimeProvider
import com.airbnb.mvrx.withState
import com.elvavio.normerex.MainActivity
import com.elvavio.normerex.MyNormeRexApplication
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.content.ContentType
import com.elvavio.normerex.ui.splash.SplashActivity
import io.reactivex.Observable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.threeten.bp.LocalTime
import stubs.server.ApiServer

/**
 * Job 42 from the launcher against the stand-in server: the guest of trip 9001 opens the room
 * service menu of resort 101, orders two breakfasts, gives the room, confirms the summary and
 * finds the order among the requests made.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyNormeRexApplication::class)
class RoomServiceOrderJobTest {

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        ApiServer.start(ApiServer.DEFAULT_PORT)
        val preferences = AppPreferences(context.getSharedPreferences("UserPreferences", 0))
        preferences.setAccessToken(ApiServer.accessToken("sam.carter@example.com"))
        preferences.setCurrentTripId(9001L)
    }

    @After
    fun tearDown() {
        stopKoin()
        ApiServer.stop()
    }

    @Test
    fun anOrderFromTheMenuToTheSummaryIsListedInMyOrders() {
        val main = launchFromSplash()
        // the menu is open from 07:00 to 22:00: order at noon
        loadKoinModules(module(override = true) {
            single<TimeProvider> {
                object : TimeProvider {
                    override fun currentTime(): LocalTime = LocalTime.NOON
                    override fun currentMillis() = 0L
                    override fun timeOfDayChanges(): Observable<TimeOfDay> = Observable.never()
                }
            }
        })
        GlobalContext.get().koin.get<AnalyticsTracker>().trackContentSelected("101", ContentType.MENU, "10115", null)
        val menu = waitFor { navHost(main).childFragmentManager.primaryNavigationFragment as? RoomServiceMenuFragment }
        val header = waitFor {
            menu.epoxyController.adapter.copyOfModels.filterIsInstance<RoomServiceMenuHeaderModel>().firstOrNull()
                ?.takeIf { it.orderButtonVisible }
        }
        assertEquals("Room service menu", header.title.toString(context))

        header.orderClickListener.onClick(menu.recyclerView)

        // quantities: two continental breakfasts, the first delivery range is preselected
        val order = waitFor { navHost(main).childFragmentManager.primaryNavigationFragment as? RoomServiceOrderFragment }
        val breakfast = waitFor {
            order.epoxyController.adapter.copyOfModels.filterIsInstance<OrderNumberedItemModel>()
                .firstOrNull { it.name!!.toString(context) == "Continental breakfast" }
                ?.takeIf { withState(order.viewModel) { state -> state.selectedTimeslot } != null }
        }
        breakfast.onCountChange_Function1!!.invoke(2)
        button(order, "nextButton").onClick(order.recyclerView)

        // delivery form: the room, then confirm
        val form = waitFor { navHost(main).childFragmentManager.primaryNavigationFragment as? RoomServiceOrderFormFragment }
        val confirm = button(form, "confirm")
        form.viewModel.onRoomChange("12")
        waitFor { withState(form.viewModel) { it.contactRoomNumber.takeIf { room -> room == "12" } } }
        confirm.onClick(form.recyclerView)

        // summary: the order as it will be sent, then sent
        val summary = waitFor { navHost(main).childFragmentManager.primaryNavigationFragment as? RoomServiceOrderSummaryFragment }
        val lines = waitFor {
            summary.epoxyController.adapter.copyOfModels.filterIsInstance<OrderSummaryItemModel>()
                .map { it.value_StringAttributeData.toString(context) }.takeIf { it.isNotEmpty() }
        }
        assertTrue(lines.containsAll(listOf("12", "2")))
        button(summary, "confirm").onClick(summary.recyclerView)

        // my orders: the requests made list the new order under its menu
        val rubric = waitFor { navHost(main).childFragmentManager.primaryNavigationFragment as? RubricRoomServiceFragment }
        val orders = waitFor { withState(rubric.viewModel) { it.roomServiceOrders() }?.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Room service menu"), orders.map { it.title })
        assertEquals(RoomServiceTab.MADE_REQUESTS, withState(rubric.viewModel) { it.activeTab })
    }

    /** The click listener of the screen's button row of this id, once the row is built. */
    private fun button(fragment: EpoxyListFragment, id: String) = waitFor {
        fragment.epoxyController.adapter.copyOfModels.filterIsInstance<ButtonRowModel>()
            .firstOrNull { it.id() == ButtonRowModel().id(id).id() }?.clickListener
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
