/*
 * Binds a RoomReady notification to one NotificationItemView and reads back the elapsed-time label
 * it renders, checking several send times against a single captured now, then the visibility of
 * the action button. Koin is started in a field initializer declared before the view, so Kotlin
 * runs it first and Koin is running when the view is constructed; it is stopped after each test.
 */
package app.notifications.models

import android.view.View
import android.widget.TextView
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.notification.Notification
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import com.elvavio.normerex.stopKoinAfterTheModelBuilds
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.threeten.bp.ZonedDateTime

/**
 * A notification row tells how long ago it was sent (days, else hours, else minutes), and only a
 * room-ready row has no action button.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationItemViewTest {

    // the row's date formatter comes from Koin
    private val koin = startKoin { }
    private val view = NotificationItemView(RuntimeEnvironment.getApplication())

    @After
    fun stop() = stopKoinAfterTheModelBuilds()

    private fun roomReady(sent: ZonedDateTime) =
        Notification.RoomReady("1", "PINE", "n1", false, "Room", sent, "Your room is ready", null, null)

    /**
     * Reuses the single view: each call rebinds it with a new send time and returns what text_time
     * then shows.
     */
    private fun shown(sent: ZonedDateTime): String {
        view.setItem(roomReady(sent))
        return view.findViewById<TextView>(R.id.text_time).text.toString()
    }

    @Test
    fun elapsedTimeAndRoomReadyHidesItsButton() {
        val now = ZonedDateTime.now()
        // 50 hours is two whole days plus two hours and shows "2 days"; 30 hours gives "1 day", so
        // leftover hours are dropped, not rounded.
        assertEquals("2 days", shown(now.minusHours(50)))
        assertEquals("1 day", shown(now.minusHours(30)))
        // 5 h 20 min shows "5h" and 45 min 5 s shows "45min": below a day the next smaller unit is
        // likewise dropped.
        assertEquals("5h", shown(now.minusHours(5).minusMinutes(20)))
        assertEquals("45min", shown(now.minusMinutes(45).minusSeconds(5)))
        // Read after the last setItem, so this is the button of a RoomReady row.
        assertEquals(View.GONE, view.findViewById<View>(R.id.button_view).visibility)
    }
}
