/*
 * Covers the seminar detail screen from both ends. One test joins the seminar and hosts the
 * fragment with SeminarDetailArgs(70L) under "mvrx:arg". It then lays out the list, checks the row
 * texts, clicks the upcoming activity's row and expects exactly one recorded trackPhotoViewed
 * call. The other test drives NormeRexNavigator over the app's navigation graph and checks the
 * destination and arguments that trackRoomSelected produces.
 */
package com.elvavio.normerex.ui.seminar

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import app.navigation.NormeRexNavigator
import com.elvavio.normerex.R
import com.elvavio.normerex.ui.onboarding.WelcomeScreenTest
import com.elvavio.normerex.ui.seminar.detail.SeminarDetailArgs
import com.elvavio.normerex.ui.seminar.detail.SeminarDetailFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * A joined seminar's detail from the stand-in server (the navigator opens it with
 * trackRoomSelected and SeminarDetailArgs to its destination); its upcoming activity opens the
 * activity screen.
 */
@RunWith(RobolectricTestRunner::class)
class SeminarDetailFragmentTest {
    private val app = SeminarTestKoin()

    @Before
    fun start() = app.start()

    @After
    fun stop() = app.stop()

    /**
     * Uses the same visible-text walk as the content screens test: depth-first, non-empty texts,
     * and only each TextView's own visibility.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOfNotNull(view.text.toString().takeIf { it.isNotEmpty() && view.visibility == View.VISIBLE })
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun showsTheSeminarAndOpensItsActivity() {
        // Joined before the fragment exists, so its first load already sees the seminar as joined.
        app.join()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = SeminarDetailFragment().apply {
            arguments = Bundle().apply { putParcelable("mvrx:arg", SeminarDetailArgs(70L)) }
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        app.settle()

        val list = activity.findViewById<RecyclerView>(R.id.list_content)
        list.measure(0, 0)
        // The list is 10000 pixels tall here, so more rows get attached; rows below that would not
        // appear in the texts.
        list.layout(0, 0, 1080, 10000)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        val texts = rows.flatMap { texts(it) }
        assertTrue(texts.toString(), texts.containsAll(listOf("Spring Leadership Summit", "About", "Opening keynote", "Morgan Hale", "Jordan Lee", "Companies")))

        // first() throws if no row contains the activity's title.
        rows.first { "Opening keynote" in texts(it) }.performClick()
        // Only trackPhotoViewed entries are compared, so other recorded calls do not affect the
        // check. The click must produce exactly one such entry, carrying 70 and "71".
        assertEquals(listOf("trackPhotoViewed 70, 71"), app.calls.filter { it.startsWith("trackPhotoViewed") })
    }

    @Test
    fun theNavigatorOpensTheDetailWithItsSeminar() {
        val controller = NavController(app.context)
        controller.navigatorProvider.addNavigator(WelcomeScreenTest.RecordingFragmentNavigator())
        controller.navigatorProvider.addNavigator("dialog", WelcomeScreenTest.RecordingFragmentNavigator())
        controller.setGraph(R.xml.nav_graph)
        val navigator = NormeRexNavigator(app.preferences, null, null, 0)
        navigator.navController = controller

        navigator.trackRoomSelected(70L)

        assertEquals(R.id.seminarDetail, controller.currentDestination!!.id)
        // The arguments sit under "mvrx:arg", the same key the first test uses to open the
        // fragment directly.
        assertEquals(SeminarDetailArgs(70L), controller.currentBackStackEntry!!.arguments!!.getParcelable<SeminarDetailArgs>("mvrx:arg"))
    }
}
