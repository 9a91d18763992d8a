/*
 * Runs TermsContentBuilder inside a throwaway EpoxyController for a given load state and inspects
 * the models it emits. Loaded terms give one GeneralTermsItemModel whose bound row shows Markdown
 * rendered by Markwon. A Loading state gives one LoadingRowModel. Only the test that binds a row
 * starts Koin, and Koin is stopped after each test.
 */
package com.elvavio.normerex.ui.terms

import android.widget.FrameLayout
import android.widget.TextView
import app.go.terms.GeneralTermsItemModel
import app.go.terms.GeneralTermsRow
import app.ui.models.LoadingRowModel
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.GeneralTerms
import io.noties.markwon.Markwon
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import com.elvavio.normerex.stopKoinAfterTheModelBuilds
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TermsContentBuilderTest {

    @After
    fun tearDown() = stopKoinAfterTheModelBuilds()

    /**
     * Wraps the state in GeneralTermsState, requests a build, and returns a copy of the models the
     * adapter holds.
     */
    private fun build(terms: Async<GeneralTerms>): List<EpoxyModel<*>> {
        val controller = object : EpoxyController() {
            override fun buildModels() = TermsContentBuilder(this, GeneralTermsState(terms))
        }
        controller.requestModelBuild()
        return controller.adapter.copyOfModels
    }

    @Test
    fun loadedTermsGiveOneRowRenderedFromTheirMarkdown() {
        val context = RuntimeEnvironment.getApplication()
        startKoin {
            androidContext(context)
            modules(module { single { Markwon.create(androidContext()) } })
        }
        // The heading marker and the double asterisks are consumed when the Markdown is rendered,
        // so the text should read "Terms" followed by "Be kind.".
        val models = build(Success(GeneralTerms("# Terms\n\nBe **kind**.")))

        assertEquals(1, models.size)
        val model = models[0] as GeneralTermsItemModel
        // The view is built and bound by hand, without a RecyclerView, so the row's TextView can
        // be read directly.
        val row = model.buildView(FrameLayout(context)) as GeneralTermsRow
        model.bind(row)
        val shown = row.findViewById<TextView>(R.id.general_terms_content_textView).text.toString()
        // The shown text is the failure message, so a mismatch prints what the row rendered.
        assertTrue(shown, shown.startsWith("Terms") && shown.contains("Be kind."))
    }

    @Test
    fun loadingTermsShowOnlyALoadingRow() {
        // No Koin is started here, so building the loading row must not resolve Markwon.
        val models = build(Loading())

        assertEquals(1, models.size)
        assertTrue(models[0] is LoadingRowModel)
    }
}
