/*
 * Runs TribeMembersBuilder in a throwaway EpoxyController for a TribeState and returns the models
 * it produced. A loaded tribe gives one TribeMemberItemModel per member, with the name joined as
 * "first last" and the picture passed through. A Loading state gives a single row that is not a
 * member row.
 */
package com.elvavio.normerex.ui.tribe

import android.os.Looper
import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.elvavio.normerex.domain.model.TribeMember
import com.elvavio.normerex.domain.model.UserTribe
import i.a.a.a.tribe.TribeMemberItemModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The tribe screen lists one row per travel companion, named "first last", and only a
 * loading row while the tribe loads.
 */
@RunWith(RobolectricTestRunner::class)
class TribeMembersBuilderTest {

    private fun rows(state: TribeState): List<Any> {
        val controller = object : EpoxyController() {
            override fun buildModels() = TribeMembersBuilder(this, state)
        }
        controller.requestModelBuild()
        // The main looper is idled after the build request so that the build has run before the
        // models are copied.
        shadowOf(Looper.getMainLooper()).idle()
        return controller.adapter.copyOfModels
    }

    @Test
    fun listsTheMembersByName() {
        // Sam has no picture (null) and Alex has a URL, so the test covers both.
        val tribe = UserTribe(listOf(TribeMember("Sam", "Carter", null), TribeMember("Alex", "Carter", "https://example.com/a.jpg")))
        val rows = rows(TribeState(7L, Success(tribe))).map { it as TribeMemberItemModel }
        // Sam comes before Alex, so rows follow the input list and are not sorted by name.
        assertEquals(listOf("Sam Carter", "Alex Carter"), rows.map { it.name.toString(null) })
        assertEquals("https://example.com/a.jpg", rows[1].picture)
    }

    @Test
    fun showsOnlyALoadingRowWhileLoading() {
        val rows = rows(TribeState(7L, Loading()))
        assertEquals(1, rows.size)
        // Only checks that the sole row is not a member row.
        assertEquals(false, rows[0] is TribeMemberItemModel)
    }
}
