package com.elvavio.normerex.ui.roomservice.menu

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.analytics.tracking.AnalyticsTracker
import app.cache.prefs.AppPreferences
import app.roomservice.menu.RoomServiceMenuHeaderModel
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
 * service menu of resort 101 and starts an order.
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
    fun theMenuOpensAndItsOrderButtonLeadsToTheOrder() {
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
        waitFor { navHost(main).navController.currentDestination?.id?.takeIf { it == R.id.roomServiceOrder } }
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
