/*
 * Tests the settings screen in two ways. SettingsFragmentTest opens SettingsFragment through
 * ProfileScreensTest's helpers and checks that switching a notification category on is saved on
 * ApiServer. SettingsLanguageTest walks from the launcher to the settings, picks French and
 * follows the restart. That test catches the process exit with a temporary SecurityManager, then
 * replays the recorded SplashActivity intent to bring the app back, polling with waitFor at every
 * step.
 */
package com.elvavio.normerex.ui.settings

import android.widget.CompoundButton
import android.os.Looper
import com.elvavio.normerex.MainActivity
import com.elvavio.normerex.MyNormeRexApplication
import com.elvavio.normerex.ui.home.HomeFragment
import com.elvavio.normerex.ui.profiledispatch.ProfileDispatchFragment
import com.elvavio.normerex.ui.splash.SplashActivity
import com.elvavio.normerex.ui.story.SignedInApp
import com.elvavio.normerex.ui.story.SignedInApp.texts
import com.elvavio.normerex.ui.talmenix.TalmeNixFragment
import java.security.Permission
import org.junit.After
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.runner.RunWith
import com.elvavio.normerex.stopKoinAfterTheModelBuilds
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.view.View
import android.view.ViewGroup
import app.trip.sync.AuthHeaderProvider
import com.elvavio.normerex.R
import com.elvavio.normerex.ui.profiledispatch.ProfileScreensTest
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.server.ApiServer

/** The settings screen shows the user's notification preferences and sends a change. */
class SettingsFragmentTest : ProfileScreensTest() {

    /**
     * Returns the first CompoundButton found depth first under the view, or null when there is
     * none.
     */
    private fun switchOf(view: View): CompoundButton? = when (view) {
        is CompoundButton -> view
        is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { switchOf(view.getChildAt(it)) }.firstOrNull()
        else -> null
    }

    @Test
    fun suggestionsAreSwitchedOn() {
        val activity = open(SettingsFragment())
        var rows = rows(activity, R.id.settings_list)
        // The settings come from the server: wait (bounded) for their rows.
        repeat(10) {
            // Waits only while no row mentions Suggestions, and re-reads the rows on every pass,
            // since the adapter may replace them as they load.
            if (rows.none { "Suggestions" in texts(it) }) settle()
            rows = rows(activity, R.id.settings_list)
        }
        assertTrue(rows.flatMap { texts(it) }.toString(), rows.flatMap { texts(it) }.containsAll(listOf("Reminders", "Suggestions", "Photos and videos", "Social")))
        val suggestions = switchOf(rows.first { "Suggestions" in texts(it) })!!
        // The server's settings start with suggestions off.
        assertEquals(false, suggestions.isChecked)

        // Setting isChecked fires the switch's change listener, which is what sends the change to
        // the server.
        suggestions.isChecked = true
        settle()

        // Reads the settings back from the server with the user's Authorization header, so the
        // assertion checks what was saved, not what the switch shows.
        val settings = (URL(ApiServer.baseUrl() + "users/notifications/settings").openConnection() as HttpURLConnection).run {
            setRequestProperty("Authorization", AuthHeaderProvider(preferences).authorizationHeader())
            JsonParser.parseString(inputStream.reader().readText()).asJsonObject
        }
        assertEquals(1, settings.get("suggestions").asInt)
    }
}

/**
 * From the launcher signed in: the language chosen in the settings (the home's avatar, the
 * profile hub's settings row) restarts the app, which comes back in that language.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyNormeRexApplication::class)
class SettingsLanguageTest {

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
    fun theLanguageChosenInTheSettingsIsAppliedAfterTheRestart() {
        val main = SignedInApp.launch()
        // The launcher opens on the trips list; the first row with a start button starts the trip
        // and leads to the home screen.
        val trips = SignedInApp.screen(main) as TalmeNixFragment
        waitFor { SignedInApp.rows(trips.recyclerView).firstNotNullOfOrNull { it.findViewById<View>(R.id.button_start) } }.performClick()
        val home = waitFor { SignedInApp.screen(main) as? HomeFragment }
        waitFor { SignedInApp.rows(home.recyclerView).firstNotNullOfOrNull { it.findViewById<View>(R.id.avatar) } }.performClick()
        val hub = waitFor { SignedInApp.screen(main) as? ProfileDispatchFragment }
        waitFor { SignedInApp.rows(hub.requireView().findViewById(R.id.dispatch_profile_recycler_view)).firstOrNull { "My settings" in texts(it) } }.performClick()
        val settings = waitFor { SignedInApp.screen(main) as? SettingsFragment }
        // Found before the SecurityManager is installed, so only the click itself runs under it.
        val french = waitFor { SignedInApp.rows(settings.requireView().findViewById(R.id.settings_list)).firstNotNullOfOrNull { it.findViewById<View>(R.id.radio_button_french) } }

        // The restart ends the process (System.exit): here it is stopped there, once it has asked.
        System.setSecurityManager(object : SecurityManager() {
            // Every other permission check is allowed, so the rest of the test runs unchanged.
            override fun checkPermission(perm: Permission) {}
            // A System.exit call throws here instead of stopping the JVM; assertThrows then proves
            // that the click asked for the exit.
            override fun checkExit(status: Int) {
                throw SecurityException("exit")
            }
        })
        try {
            assertThrows(SecurityException::class.java) { french.performClick() }
        } finally {
            // Removed in finally so that later code can exit normally, even if the assertion
            // fails.
            System.setSecurityManager(null)
        }

        // The activity started before the exit must be the splash, which is then run to find the
        // MainActivity it starts.
        val restart = shadowOf(main).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, restart.component!!.className)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, restart).setup().get()
        val restarted = Robolectric.buildActivity(MainActivity::class.java, waitFor { shadowOf(splash).nextStartedActivity }).setup().get()
        // The restarted activity's first locale must be French.
        assertEquals("fr", restarted.resources.configuration.locales[0].language)
    }

    /**
     * Polls for up to ten seconds: drains the main looper, returns the first non-null result, and
     * otherwise sleeps 20 ms. One last try after the deadline fails with a NullPointerException if
     * the result is still null. With as? casts, it waits until the wanted fragment is on screen.
     */
    private fun <T> waitFor(found: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            found()?.let { return it }
            Thread.sleep(20)
        }
        return found()!!
    }
}
