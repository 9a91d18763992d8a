package com.elvavio.normerex

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.cache.prefs.AppPreferences
import app.trip.dates.UserRepository
import com.elvavio.normerex.domain.model.NotificationData
import com.elvavio.normerex.domain.model.PaginationState
import com.elvavio.normerex.domain.model.TripList
import com.elvavio.normerex.push.ActionBroadcastReceiver
import com.elvavio.normerex.push.AppFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.elvavio.normerex.ui.onboarding.WelcomeScreen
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
 * The start from the launcher: SplashActivity checks the version against the stand-in server and
 * hands over to MainActivity, which roots the graph at the welcome screen (logged out). The
 * messaging service posts pushes as notifications; a tap reaches ActionBroadcastReceiver with
 * that push's own data, which opens its target through NotificationRouter and marks it read. A resort-preview launch extra opens the
 * resort. A logged-out return is offered the last visited resort. A new push token
 * reaches the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyNormeRexApplication::class)
class StartFromLauncherTest {

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        // The app's base URL (the string resource) names this port.
        ApiServer.start(ApiServer.DEFAULT_PORT)
    }

    @After
    fun tearDown() {
        stopKoinAfterTheModelBuilds()
        ApiServer.stop()
    }

    @Test
    fun theLauncherReachesTheWelcomeScreen() {
        val main = launchFromSplash()

        assertEquals(R.id.welcomeFragment, navHost(main).navController.currentDestination!!.id)
        assertTrue(navHost(main).childFragmentManager.primaryNavigationFragment is WelcomeScreen)
    }

    @Test
    fun twoPushesArePostedAndTheOlderTapOpensItsOwnTargetAndIsReadOnTheServer() {
        val koin = GlobalContext.get().koin
        val main = launchFromSplash()
        // Then signed in: the trip list has been loaded (it stores the trips) and trip 9001 is the
        // current one.
        val preferences = koin.get<AppPreferences>()
        preferences.setAccessToken(ApiServer.accessToken("sam.carter@example.com"))
        koin.get<UserRepository>().getSortedTrips(TripList(emptyList(), PaginationState(true, 1)), 1).blockingLast()
        preferences.setCurrentTripId(9001L)

        // A reminder of the yoga card, then a room-ready push without content, are posted.
        fun push(id: String, type: String, title: String, content: String?) = Robolectric.setupService(AppFirebaseMessagingService::class.java)
            .onMessageReceived(RemoteMessage(Bundle().apply {
                putString("google.message_id", id)
                putString("tripId", "9001")
                putString("type", type)
                putString("contentType", content?.let { "activity_card" })
                putString("contentId", content)
                putString("gcm.notification.title", title)
            }))
        push("3", "reminder", "Yoga in two days", "10110")
        push("4", "room_ready", "Your room is ready", null)
        val posted = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(listOf("Yoga in two days", "Your room is ready"), posted.map { it.extras.getString(Notification.EXTRA_TITLE) }.sorted())

        // The older one's tap reaches the receiver with its own data: the yoga card opens
        // and the server marks that notification read.
        val older = posted.single { it.extras.getString(Notification.EXTRA_TITLE) == "Yoga in two days" }
        ActionBroadcastReceiver().onReceive(main, shadowOf(older.contentIntent).savedIntent)
        val deadline = System.currentTimeMillis() + 10_000
        fun read() = ApiServer.notification("sam.carter@example.com", "3").get("date_read").isJsonPrimitive
        while ((navHost(main).navController.currentDestination!!.id != R.id.activity_card || !read()) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertEquals(R.id.activity_card, navHost(main).navController.currentDestination!!.id)
        assertTrue(read())
    }

    @Test
    fun aResortPreviewExtraOpensTheResortScreen() {
        // An outside intent names a resort to preview; logged out, the resort opens over the
        // welcome screen.
        val intent = Intent(context, MainActivity::class.java).putExtra("normerex.navigation.resort_preview", "101")
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(R.id.syleNor, navHost(main).navController.currentDestination!!.id)
        assertEquals(R.id.welcomeFragment, navHost(main).navController.previousBackStackEntry!!.destination.id)
    }

    @Test
    fun aNewPushTokenOfTheSignedInUserReachesTheServer() {
        // The messaging service hands over a new token; the signed-in user's device is
        // registered with the server.
        GlobalContext.get().koin.get<AppPreferences>().setAccessToken(ApiServer.accessToken("sam.carter@example.com"))
        Robolectric.setupService(AppFirebaseMessagingService::class.java).onNewToken("device-token-1")
        val deadline = System.currentTimeMillis() + 10_000
        while (ApiServer.pushTokens("sam.carter@example.com").isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
        }

        assertEquals(listOf("device-token-1"), ApiServer.pushTokens("sam.carter@example.com"))
    }

    @Test
    fun aLoggedOutReturnIsOfferedTheLastVisitedResort() {
        // Resort 101 was visited last; once the taxonomy is loaded the welcome screen offers
        // it, and "continue" opens the resort. Stored the way the resort selector stores it
        // (through its delegate, as ResortSelectedHandler does).
        val preferences = GlobalContext.get().koin.get<AppPreferences>()
        preferences.lastVisitedResort.setValue(preferences, AppPreferences.`$$delegatedProperties`[9], "101")
        val main = launchFromSplash()
        var popin: android.app.Dialog? = null
        val deadline = System.currentTimeMillis() + 10_000
        while (popin == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            popin = ShadowDialog.getShownDialogs().firstOrNull { it.findViewById<TextView>(R.id.popin_title)?.text == context.getString(R.string.popin_last_visit_title) }
        }

        popin!!.findViewById<Button>(R.id.negative_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(R.id.syleNor, navHost(main).navController.currentDestination!!.id)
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
