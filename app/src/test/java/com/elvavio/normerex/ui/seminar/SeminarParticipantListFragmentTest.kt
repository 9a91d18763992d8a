/*
 * Hosts SeminarParticipantListFragment alone in a bare FragmentActivity, with the Koin graph from
 * SeminarTestKoin and a seminar joined through it, and checks the rows the list shows. Each row is
 * reduced to its visible, non-empty texts, so the expected value checks both the order of the
 * sections and where one row ends and the next begins.
 */
package com.elvavio.normerex.ui.seminar

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.elvavio.normerex.R
import com.elvavio.normerex.ui.seminar.participants.SeminarParticipantListArgs
import com.elvavio.normerex.ui.seminar.participants.SeminarParticipantListFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * A joined seminar's speakers and participants, from the stand-in server (the navigator
 * opens it with trackConsentChanged and SeminarParticipantListArgs).
 */
@RunWith(RobolectricTestRunner::class)
class SeminarParticipantListFragmentTest {
    private val app = SeminarTestKoin()

    @Before
    fun start() = app.start()

    @After
    fun stop() = app.stop()

    /**
     * Walks the view tree depth first; hidden or empty TextViews are skipped, and views that are
     * neither TextView nor ViewGroup add nothing.
     */
    private fun texts(view: android.view.View): List<String> = when (view) {
        is TextView -> listOfNotNull(view.text.toString().takeIf { it.isNotEmpty() && view.visibility == android.view.View.VISIBLE })
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun listsTheSpeakersThenTheParticipants() {
        // The seminar must be joined and saved before the fragment reads it.
        app.join()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = SeminarParticipantListFragment().apply {
            arguments = Bundle().apply { putParcelable("mvrx:arg", SeminarParticipantListArgs(70L, false)) }
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        app.settle()

        val list = activity.findViewById<RecyclerView>(R.id.list_content)
        // Measured and laid out on a tall frame so that the RecyclerView binds every row, which a
        // zero-sized view would not.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 5000)
        val texts = (0 until list.childCount).map { texts(list.getChildAt(it)) }
        // Section headers are single-text rows; a speaker row holds a role above the name.
        assertEquals(listOf(listOf("Speakers"), listOf("Coach", "Morgan Hale"), listOf("Participants"), listOf("Sam Carter"), listOf("Jordan Lee")), texts)
    }
}
