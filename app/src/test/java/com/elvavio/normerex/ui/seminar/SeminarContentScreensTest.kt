/*
 * Opens two seminar screens the way the app reaches them. A NormeRexNavigator drives a
 * NavController over the app's navigation graph, and the test checks which destination it reached.
 * It then copies that back-stack entry's arguments into the fragment and hosts it in a bare
 * activity. SeminarTestKoin supplies the context, preferences, join and settle, with join called
 * after navigation and just before the fragment is shown. Assertions read the visible texts of the
 * laid-out screen.
 */
package com.elvavio.normerex.ui.seminar

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import app.navigation.NormeRexNavigator
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.seminar.SeminarContentKind
import com.elvavio.normerex.ui.onboarding.WelcomeScreenTest
import com.elvavio.normerex.ui.seminar.activity.SeminarActivityFragment
import com.elvavio.normerex.ui.seminar.content.SeminarContentFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * A joined seminar's about page and one of its activities, each opened with the
 * arguments its navigator method gives its destination, from the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class SeminarContentScreensTest {
    /**
     * A fresh instance per test; start and stop wrap each test.
     */
    private val app = SeminarTestKoin()

    @Before
    fun start() = app.start()

    @After
    fun stop() = app.stop()

    /**
     * Walks the view tree depth-first, keeping the non-empty texts of TextViews whose own
     * visibility is VISIBLE. A visible TextView inside a hidden parent is still counted.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOfNotNull(view.text.toString().takeIf { it.isNotEmpty() && view.visibility == View.VISIBLE })
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Calls the navigator, then shows the fragment of the destination it reached with its arguments. */
    private fun open(fragment: Fragment, destination: Int, call: (NormeRexNavigator) -> Unit): Fragment {
        val controller = NavController(app.context)
        // The recording navigator is registered under its own name and again under "dialog", so
        // setGraph can build the graph's destinations of both kinds.
        controller.navigatorProvider.addNavigator(WelcomeScreenTest.RecordingFragmentNavigator())
        controller.navigatorProvider.addNavigator("dialog", WelcomeScreenTest.RecordingFragmentNavigator())
        controller.setGraph(R.xml.nav_graph)
        val navigator = NormeRexNavigator(app.preferences, null, null, 0)
        navigator.navController = controller
        call(navigator)
        // Fails early if the call sends navigation to any other destination.
        assertEquals(destination, controller.currentDestination!!.id)
        app.join()
        // A copy of the reached entry's arguments, so the fragment reads what navigation passed to
        // that destination.
        fragment.arguments = Bundle(controller.currentBackStackEntry!!.arguments)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        app.settle()
        return fragment
    }

    /** The texts of the screen: its toolbar, then the rows of its list. */
    private fun screenTexts(fragment: Fragment): List<String> {
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.list_content)
        // Laid out at 1080 by 5000 pixels so the list attaches its rows before their texts are
        // read.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 5000)
        return texts(fragment.requireView())
    }

    @Test
    fun aboutShowsTheSeminarAndItsDates() {
        // trackSeminarContent with ABOUT for 70 must land on seminarAbout. The dates are checked
        // only as some text starting with "From ".
        val screen = open(SeminarContentFragment(), R.id.seminarAbout) { it.trackSeminarContent(70L, SeminarContentKind.ABOUT) }
        val texts = screenTexts(screen)
        assertTrue(texts.toString(), "Spring Leadership Summit" in texts && texts.any { it.startsWith("From ") })
    }

    @Test
    fun activityShowsItsDescriptionAndSpeakers() {
        // containsAll ignores order and extra texts, so the check holds whatever else the screen
        // shows.
        val screen = open(SeminarActivityFragment(), R.id.seminarActivity) { it.trackPhotoViewed(70L, "71") }
        val texts = screenTexts(screen)
        assertTrue(texts.toString(), texts.containsAll(listOf("Opening keynote", "Where the week's work begins.", "Speakers", "Coach", "Morgan Hale")))
    }
}
