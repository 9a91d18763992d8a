package com.elvavio.normerex

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.cache.prefs.AppPreferences
import app.di.AppModules
import app.di.analyticsModule
import app.di2.networkModule
import app.network.client.ApiClient
import app.preferenceModule
import app.version.di.AppModule
import app.version.di.AppVersionListener
import app.trip.dates.UserRepository
import com.elvavio.normerex.domain.model.NotificationData
import com.elvavio.normerex.domain.model.PaginationState
import com.elvavio.normerex.domain.model.TripList
import com.elvavio.normerex.push.ActionBroadcastReceiver
import com.elvavio.normerex.ui.onboarding.WelcomeScreen
import com.elvavio.normerex.ui.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer

/**
 * Jobs 1 and 2 from the launcher: SplashActivity checks the version against the stand-in server and
 * hands over to MainActivity, which roots the graph at the welcome screen (logged out). Job 72: the
 * tapped notification's intent reaches ActionBroadcastReceiver, which opens its target through
 * NotificationRouter.
 */
@RunWith(RobolectricTestRunner::class)
class StartFromLauncherTest {

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        ApiServer.start(0)
        // The application starts Koin once it is in the manifest; until then the test does it
        // with the application's module list.
        if (GlobalContext.getOrNull() == null) {
            startKoin {
                androidContext(context)
                modules(listOf(preferenceModule, networkModule) + app.di.modules.AppModules.modules + listOf(AppModules.appModule, AppModule.appModule, analyticsModule))
            }
        }
        loadKoinModules(module(override = true) {
            single { ApiClient("key", ApiServer.baseUrl(), 10, 10, 10, context) }
            // Until the sync part's ResortSyncTask (registered as AppVersionListener) is in the build.
            single<AppVersionListener> { object : AppVersionListener { override fun onUpdateAvailable() {}; override fun onUpdateRequired() {}; override fun onNoUpdate() {} } }
        })
    }

    @After
    fun tearDown() {
        stopKoin()
        ApiServer.stop()
    }

    @Test
    fun theLauncherReachesTheWelcomeScreen() {
        val main = launchFromSplash()

        assertEquals(R.id.welcomeFragment, navHost(main).navController.currentDestination!!.id)
        assertTrue(navHost(main).childFragmentManager.primaryNavigationFragment is WelcomeScreen)
    }

    @Test
    fun aTappedNotificationOpensItsTargetThroughTheRouter() {
        val koin = GlobalContext.get().koin
        val main = launchFromSplash()
        // Then signed in: the trip list has been loaded (it stores the trips) and trip 9001 is the
        // current one.
        val preferences = koin.get<AppPreferences>()
        preferences.setAccessToken(ApiServer.accessToken("sam.carter@example.com"))
        koin.get<UserRepository>().getSortedTrips(TripList(emptyList(), PaginationState(true, 1)), 1).blockingLast()
        preferences.setCurrentTripId(9001L)

        // A room-ready push without content to show opens the notifications screen.
        val data = NotificationData(tripId = 9001L, type = "room_ready", notificationId = "n1", contentId = null, contentType = null, specificPage = null, badge = null)
        ActionBroadcastReceiver().onReceive(main, ActionBroadcastReceiver.createIntent(context, "1", data, false))
        val deadline = System.currentTimeMillis() + 10_000
        while (navHost(main).navController.currentDestination!!.id != R.id.notifications && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertEquals(R.id.notifications, navHost(main).navController.currentDestination!!.id)
    }

    private fun launchFromSplash(): Activity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(context, SplashActivity::class.java)).setup().get()
        var next: Intent? = null
        val deadline = System.currentTimeMillis() + 10_000
        while (next == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(splash).nextStartedActivity
        }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    private fun navHost(activity: Activity) =
        (activity as MainActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
}
