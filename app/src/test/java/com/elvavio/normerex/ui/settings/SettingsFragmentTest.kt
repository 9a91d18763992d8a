package com.elvavio.normerex.ui.settings

import android.widget.CompoundButton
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

/** Job 52: the settings screen shows the user's notification preferences and sends a change. */
class SettingsFragmentTest : ProfileScreensTest() {

    private fun switchOf(view: View): CompoundButton? = when (view) {
        is CompoundButton -> view
        is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { switchOf(view.getChildAt(it)) }.firstOrNull()
        else -> null
    }

    @Test
    fun suggestionsAreSwitchedOn() {
        val activity = open(SettingsFragment())
        val rows = rows(activity, R.id.settings_list)
        assertTrue(rows.flatMap { texts(it) }.containsAll(listOf("Reminders", "Suggestions", "Photos and videos", "Social")))
        val suggestions = switchOf(rows.first { "Suggestions" in texts(it) })!!
        assertEquals(false, suggestions.isChecked)

        suggestions.isChecked = true
        settle()

        val settings = (URL(ApiServer.baseUrl() + "users/notifications/settings").openConnection() as HttpURLConnection).run {
            setRequestProperty("Authorization", AuthHeaderProvider(preferences).authorizationHeader())
            JsonParser.parseString(inputStream.reader().readText()).asJsonObject
        }
        assertEquals(1, settings.get("suggestions").asInt)
    }
}
