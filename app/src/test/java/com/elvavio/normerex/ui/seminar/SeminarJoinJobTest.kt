/*
 * Drives the whole app from SplashActivity to MainActivity against ApiServer on its default port,
 * with no one signed in, and checks the seminar join flow from start to finish. launch waits for
 * the splash to start the main activity. join types a code and a name and lands on the seminar
 * detail. backToWelcomeAndEvents returns to the welcome screen and taps its events button again.
 * Each tap is followed by SignedInApp.settle, so the navigation and view state are read only after
 * the tap has been handled; the server is started before every test and stopped after it, once
 * Koin is stopped.
 */
package com.elvavio.normerex.ui.seminar

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elvavio.normerex.MainActivity
import com.elvavio.normerex.MyNormeRexApplication
import com.elvavio.normerex.R
import com.elvavio.normerex.ui.splash.SplashActivity
import com.elvavio.normerex.ui.story.SignedInApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.elvavio.normerex.stopKoinAfterTheModelBuilds
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.annotation.Config
import stubs.server.ApiServer

/**
 * Joining a seminar from the launcher, logged out: "Meetings & events" on the welcome screen opens the
 * seminar welcome; a wrong code is refused, a right one leads to the name step and the seminar's
 * detail; a second event joined from the list's add button lists as a second row with its own detail.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyNormeRexApplication::class)
class SeminarJoinJobTest {

    @Before
    fun start() {
        ApiServer.start(ApiServer.DEFAULT_PORT)
    }

    @After
    fun stop() {
        stopKoinAfterTheModelBuilds()
        ApiServer.stop()
    }

    /**
     * Id of the navigation destination now shown; the !! fails the test if the nav controller has
     * no current destination.
     */
    private fun destination(main: Activity) = SignedInApp.navHost(main).navController.currentDestination!!.id

    /**
     * Expects the seminar code screen to be showing. It asserts that the code is accepted, which
     * reveals seminarInfoSection, then enters a fixed first and last name, and asserts that the
     * app moved to seminarDetail with the given title among the screen's texts.
     */
    private fun join(main: Activity, code: String, title: String) {
        main.findViewById<EditText>(R.id.seminarCodeInput).setText(code)
        SignedInApp.settle()
        main.findViewById<View>(R.id.seminarContinueBtn).performClick()
        SignedInApp.settle()
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.seminarInfoSection).visibility)
        main.findViewById<EditText>(R.id.seminarFNameInput).setText("Samuel")
        main.findViewById<EditText>(R.id.seminarLNameInput).setText("Carter")
        SignedInApp.settle()
        main.findViewById<View>(R.id.seminarEnterBtn).performClick()
        SignedInApp.settle()
        assertEquals(R.id.seminarDetail, destination(main))
        val detail = SignedInApp.texts(SignedInApp.screen(main).requireView())
        // The collected texts are the failure message, so a missing title shows what the detail
        // screen did hold.
        assertEquals(detail.toString(), true, detail.contains(title))
    }

    private fun backToWelcomeAndEvents(main: Activity) {
        // Presses back only while the welcome screen is not current, for at most four passes; once
        // it is reached, the remaining passes only settle. For example, if two presses reach the
        // welcome screen, the last two passes press nothing.
        repeat(4) {
            if (destination(main) != R.id.welcomeFragment) main.onBackPressed()
            SignedInApp.settle()
        }
        // With a seminar already joined, this button leads to seminarList rather than
        // seminarWelcome, as the test asserts after the first join.
        main.findViewById<View>(R.id.button_events).performClick()
        SignedInApp.settle()
    }

    private fun launch(): Activity {
        val context = RuntimeEnvironment.getApplication()
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(context, SplashActivity::class.java)).setup().get()
        var next: Intent? = null
        // Polls every 20 ms for up to ten seconds, idling the main looper so the splash's posted
        // work runs, until the splash has started its next activity.
        val deadline = System.currentTimeMillis() + 10_000
        while (next == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(splash).nextStartedActivity
        }
        // The intent the splash started is replayed into a fresh MainActivity, because Robolectric
        // records started activities but does not launch them.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        SignedInApp.settle()
        return main
    }

    @Test
    fun joinsTwoEventsLoggedOutAndListsBoth() {
        val main = launch()
        main.findViewById<View>(R.id.button_events).performClick()
        SignedInApp.settle()
        assertEquals(R.id.seminarWelcome, destination(main))
        // A code the server does not know: the info section must stay hidden and image_code_valid
        // must be shown.
        main.findViewById<EditText>(R.id.seminarCodeInput).setText("NOSUCHCODE")
        SignedInApp.settle()
        main.findViewById<View>(R.id.seminarContinueBtn).performClick()
        SignedInApp.settle()
        assertEquals(View.GONE, main.findViewById<View>(R.id.seminarInfoSection).visibility)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.image_code_valid).visibility)

        join(main, "SUMMIT24", "Spring Leadership Summit")
        backToWelcomeAndEvents(main)
        SignedInApp.settle()
        // The first join is kept, so the events button now opens the list, and its add button
        // starts the second join from the same code screen.
        assertEquals(R.id.seminarList, destination(main))
        main.findViewById<View>(R.id.seminarListAddBtn).performClick()
        SignedInApp.settle()
        join(main, "AUTUMN24", "Autumn Sales Kick-off")
        backToWelcomeAndEvents(main)

        assertEquals(R.id.seminarList, destination(main))
        val rows = SignedInApp.rows(main.findViewById<RecyclerView>(R.id.seminarListList))
        // The titles are compared as sets, so the test holds whatever order the list puts its rows
        // in.
        assertEquals(setOf("Spring Leadership Summit", "Autumn Sales Kick-off"),
            rows.map { it.findViewById<TextView>(R.id.seminarListItemTitle).text.toString() }.toSet())
        // Opening the first event from the list must show its own title, not the later event's.
        rows.first { it.findViewById<TextView>(R.id.seminarListItemTitle).text.toString() == "Spring Leadership Summit" }.performClick()
        SignedInApp.settle()
        assertEquals(true, SignedInApp.texts(SignedInApp.screen(main).requireView()).contains("Spring Leadership Summit"))
    }

    @Test
    fun tappingAnActivityIsReportedAsAnActivityTap() {
        val main = launch()
        main.findViewById<View>(R.id.button_events).performClick()
        SignedInApp.settle()
        join(main, "SUMMIT24", "Spring Leadership Summit")
        // The joined seminar's detail lists its activities in list_content; the row that holds the
        // keynote's title is tapped.
        val rows = SignedInApp.rows(SignedInApp.screen(main).requireView().findViewById<RecyclerView>(R.id.list_content))
        rows.first { "Opening keynote" in SignedInApp.texts(it) }.performClick()
        SignedInApp.settle()
        // ShadowLog keeps the android.util.Log output, so the analytics events logged under the
        // FirebaseAnalytics tag can be searched for their event_action field; the list is the
        // failure message.
        val events = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }.filter { "event_action=" in it }
        assertEquals(events.toString(), true, events.any { "event_action=tap_activity" in it })
    }
}
