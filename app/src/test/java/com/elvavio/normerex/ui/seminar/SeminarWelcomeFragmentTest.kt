package com.elvavio.normerex.ui.seminar

import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import app.content.dao.SeminarRepository
import com.elvavio.normerex.R
import com.elvavio.normerex.ui.seminar.welcome.SeminarWelcomeFragment
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Job 64: the guest joins a seminar with its code, then gives a name; the session is stored and
 * the seminar opens (trackRoomSelected).
 */
@RunWith(RobolectricTestRunner::class)
class SeminarWelcomeFragmentTest {
    private val app = SeminarTestKoin()

    @Before
    fun start() = app.start()

    @After
    fun stop() = app.stop()

    @Test
    fun joinsASeminarWithItsCodeAndName() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, SeminarWelcomeFragment()).commitNow()
        app.settle()

        activity.findViewById<EditText>(R.id.seminarCodeInput).setText("SUMMIT24")
        app.settle()
        activity.findViewById<View>(R.id.seminarContinueBtn).performClick()
        app.settle()

        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.seminarInfoSection).visibility)
        val stored = GlobalContext.get().koin.get<SeminarRepository>().seminarDao.observeAll().subscribeOn(Schedulers.newThread()).blockingGet()
        assertEquals(listOf(70L), stored.map { it.seminarId })
        assertEquals(true, app.preferences.getHasSeminar())

        activity.findViewById<EditText>(R.id.seminarFNameInput).setText("Samuel")
        activity.findViewById<EditText>(R.id.seminarLNameInput).setText("Carter")
        app.settle()
        activity.findViewById<View>(R.id.seminarEnterBtn).performClick()
        app.settle()

        assertEquals(listOf("trackRoomSelected 70"), app.calls.filter { it.startsWith("trackRoomSelected") })
    }
}
