package com.elvavio.normerex.ui.seminar

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.elvavio.normerex.R
import com.elvavio.normerex.ui.seminar.list.SeminarListFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Job 65: my seminars, read from the stored sessions and fetched from the stand-in server with
 * each session's attendee token; a tap opens the seminar (trackRoomSelected).
 */
@RunWith(RobolectricTestRunner::class)
class SeminarListFragmentTest {
    private val app = SeminarTestKoin()

    @Before
    fun start() = app.start()

    @After
    fun stop() = app.stop()

    @Test
    fun listsTheJoinedSeminarsAndOpensTheTappedOne() {
        app.join()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, SeminarListFragment()).commitNow()
        app.settle()

        val list = activity.findViewById<RecyclerView>(R.id.seminarListList)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 5000)
        assertEquals("Spring Leadership Summit", list.getChildAt(0).findViewById<TextView>(R.id.seminarListItemTitle).text.toString())
        list.getChildAt(0).performClick()
        assertEquals(listOf("trackRoomSelected 70"), app.calls.filter { it.startsWith("trackRoomSelected") })
    }
}
