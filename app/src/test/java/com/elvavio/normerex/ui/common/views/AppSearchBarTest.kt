package com.elvavio.normerex.ui.common.views

import android.view.ContextThemeWrapper
import com.elvavio.normerex.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The search bar of the search screen hands each typed query to its listener; with text in it the
 * microphone gives way to the clear button, which empties the field.
 */
@RunWith(RobolectricTestRunner::class)
class AppSearchBarTest {

    @Test
    fun typedQueryReachesTheListenerAndTheClearButtonEmptiesIt() {
        val bar = AppSearchBar(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme), null)
        val queries = mutableListOf<String>()
        bar.setOnTextChangedListener { queries.add(it) }
        assertTrue(bar.micOn)

        bar.setQuery("spa")

        assertEquals("spa", queries.last())
        assertFalse(bar.micOn)

        bar.findViewById<android.view.View>(R.id.search_right_icon).performClick()

        assertEquals("", queries.last())
        assertTrue(bar.micOn)
    }
}
