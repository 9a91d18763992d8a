/*
 * A Robolectric test, run with the stub server, of the path from a push message to the
 * notifications list and on to one message. It delivers a message with no content of its own to
 * the messaging service and takes the single system notification this posts. It hands that
 * notification's saved content intent to ActionBroadcastReceiver, which should navigate to the
 * notifications destination. The test then checks the rows' texts in order, taps View on the first
 * row and expects the ephemeral screen with that message's title.
 */
package com.elvavio.normerex.ui.notification

import android.app.NotificationManager
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.notifications.models.NotificationItemView
import com.elvavio.normerex.MyNormeRexApplication
import com.elvavio.normerex.R
import com.elvavio.normerex.push.ActionBroadcastReceiver
import com.elvavio.normerex.push.AppFirebaseMessagingService
import com.elvavio.normerex.ui.story.SignedInApp
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.elvavio.normerex.stopKoinAfterTheModelBuilds
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.ApiServer

/**
 * From the launcher: signed in, the guest taps a push with no content of its own, which opens
 * the notifications screen; it lists the user's notifications from the stand-in server, newest first,
 * and "View" on a message opens its ephemeral content.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyNormeRexApplication::class)
class NotificationsFragmentTest {

    @Before
    fun start() {
        ApiServer.start(ApiServer.DEFAULT_PORT)
    }

    @After
    fun stop() {
        stopKoinAfterTheModelBuilds()
        ApiServer.stop()
    }

    @Test
    fun listsTheNotificationsAndViewOpensTheMessage() {
        val main = SignedInApp.launch()
        val context = RuntimeEnvironment.getApplication()
        // The bundle uses the keys of an FCM message. It has an id, a trip, a type and a
        // notification title, but no content key, so the app is expected to open the notifications
        // list.
        Robolectric.setupService(AppFirebaseMessagingService::class.java).onMessageReceived(RemoteMessage(Bundle().apply {
            putString("google.message_id", "1")
            putString("tripId", "9001")
            putString("type", "room_ready")
            putString("gcm.notification.title", "Your room is ready")
        }))
        // single fails unless the message posted exactly one notification.
        val posted = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // Stands in for the system firing the pending intent: the intent saved in it goes straight
        // to the receiver, with the main activity as context.
        ActionBroadcastReceiver().onReceive(main, shadowOf(posted.contentIntent).savedIntent)
        SignedInApp.settle()
        assertEquals(R.id.notifications, SignedInApp.navHost(main).navController.currentDestination!!.id)

        val rows = SignedInApp.rows(main.findViewById<RecyclerView>(R.id.dispatch_profile_recycler_view)).map { it as NotificationItemView }
        // A title and its body are joined by a newline. The middle notification has a body only.
        assertEquals(listOf("White evening tonight\nDress in white for tonight's party.", "Your yoga session is booked.", "Welcome to Pine Hollow\nYour stay starts now."),
            rows.map { it.findViewById<TextView>(R.id.text_content).text.toString() })

        // rows[0] is the newest notification; its button_view is the View action.
        rows[0].findViewById<android.view.View>(R.id.button_view).performClick()
        SignedInApp.settle()
        assertEquals(R.id.ephemeral, SignedInApp.navHost(main).navController.currentDestination!!.id)
        val page = SignedInApp.texts(SignedInApp.screen(main).requireView())
        assertTrue(page.toString(), page.contains("White evening tonight"))
    }
}
