package app.ui.models

import android.view.ContextThemeWrapper
import app.home.homeModule
import com.elvavio.normerex.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import com.elvavio.normerex.stopKoinAfterTheModelBuilds
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A markdown paragraph of the home content is rendered by the Markwon of the home Koin module:
 * the markup goes, the text stays.
 */
@RunWith(RobolectricTestRunner::class)
class MarkdownParagraphTest {

    @After
    fun tearDown() = stopKoinAfterTheModelBuilds()

    @Test
    fun markdownParagraphShowsTheTextWithoutItsMarkup() {
        val app = RuntimeEnvironment.getApplication()
        startKoin { androidContext(app); modules(homeModule) }
        val view = MarkdownParagraphView(ContextThemeWrapper(app, R.style.AppTheme))

        MarkdownParagraphModel().apply { textContent("Welcome to **the resort**") }.bind(view)

        assertEquals("Welcome to the resort", view.textContent.text.toString())
    }
}
