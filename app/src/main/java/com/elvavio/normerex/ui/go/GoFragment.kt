/*
 * Renders one Go's details as an Epoxy list driven by GoViewModel state. Each rebuild adds a
 * loading row while the fetch is Loading. Once a Go value is present, it adds a header, an
 * optional activities grid, an optional markdown description and up to five question-and-answer
 * blocks, each only when its field has text. onCreateView wires the layout's RecyclerView to the
 * controller, and onResume reports a screen name built from the state's resortId.
 */
package com.elvavio.normerex.ui.go

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.base.EpoxyListFragment
import app.ui.models.FlexboxGridModel_
import app.ui.models.Margin16Model
import app.ui.models.MarkdownParagraphModel
import app.ui.models.ParagraphTitleModel
import app.ui.models.SimpleMarkdownParagraphModel
import app.ui.models.SimpleTitleModel
import app.ui.models.loadingRow
import app.go.widgets.ActivityTileModel
import app.go.widgets.GoHeaderModel
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.Go
import com.elvavio.normerex.ui.core.MvRxEpoxyController

class GoFragment : EpoxyListFragment() {

    /**
     * Scoped to this fragment; the state it starts from carries the ids passed in as GoArgs.
     */
    override val viewModel: GoViewModel by fragmentViewModel()

    override fun epoxyController(): MvRxEpoxyController = simpleController(viewModel) { state ->
        if (state.go is Loading) {
            loadingRow { id("Loading Detail") }
        }

        // go() yields the loaded Go or null; with null nothing below is added.
        state.go()?.let { go: Go ->

            add(GoHeaderModel().apply {
                // Ids are fixed strings so Epoxy can match models across rebuilds, and they must
                // stay distinct within one build.
                id("Header")
                setName(go.firstName)
                setJobTitle(go.jobTitle)
                setReference(go.referent)
                setHeaderImage(go.imageHeader)
            })

            // An empty activity list skips the title and the grid together.
            if (go.activities.isNotEmpty()) {
                add(ParagraphTitleModel().apply {
                    id("activities-title")
                    title(R.string.go_activities_title)
                })
                // A leading margin followed by one tile per activity
                val gridModels = listOf(Margin16Model().apply {
                    id("Margin")
                }) + go.activities.map {
                    ActivityTileModel().apply {
                        // Tile ids come from activity titles, so the titles need to be distinct
                        // for the grid's ids to be distinct.
                        id(it.title)
                        image(it.image)
                    }
                }
                add(FlexboxGridModel_().apply {
                    id("activities")
                    models(gridModels)
                })
            }
            // This check uses isNotEmpty, unlike the isNotBlank checks below: a description made
            // only of spaces still gets a paragraph.
            if (go.description.isNotEmpty()) {
                add(MarkdownParagraphModel().apply {
                    id("description")
                    textContent(go.description)
                })
            }
            // Each profile field uses the same three models: a margin, a titled question from a
            // string resource, and the answer as markdown, with ids prefixed per field. A value
            // like "  " adds none of them.
            if (go.placeOfResidence.isNotBlank()) {
                add(Margin16Model().apply { id("go-place-of-residence-question-margin") })
                add(SimpleTitleModel().apply {
                    setIdText("go-place-of-residence-question")
                    setTitleRes(R.string.go_place_of_residence)
                })
                add(SimpleMarkdownParagraphModel().apply {
                    idText("go-place-of-residence-answer")
                    setTextContent(go.placeOfResidence)
                })
            }
            if (go.favoriteResort.isNotBlank()) {
                add(Margin16Model().apply { id("go-favorite-resort-question-margin") })
                add(SimpleTitleModel().apply {
                    setIdText("go-favorite-resort-question")
                    setTitleRes(R.string.go_favorite_resort)
                })
                add(SimpleMarkdownParagraphModel().apply {
                    idText("go-favorite-resort-answer")
                    setTextContent(go.favoriteResort)
                })
            }
            if (go.favoriteCrazySign.isNotBlank()) {
                add(Margin16Model().apply { id("go-favorite-crazy-sign-question-margin") })
                add(SimpleTitleModel().apply {
                    setIdText("go-favorite-crazy-sign-question")
                    setTitleRes(R.string.go_favorite_crazy_sign)
                })
                add(SimpleMarkdownParagraphModel().apply {
                    idText("go-favorite-crazy-sign-answer")
                    setTextContent(go.favoriteCrazySign)
                })
            }
            if (go.hiddenTalent.isNotBlank()) {
                add(Margin16Model().apply { id("go-hidden-talent-question-margin") })
                add(SimpleTitleModel().apply {
                    setIdText("go-hidden-talent-question")
                    setTitleRes(R.string.go_hidden_talent)
                })
                add(SimpleMarkdownParagraphModel().apply {
                    idText("go-hidden-talent-answer")
                    setTextContent(go.hiddenTalent)
                })
            }
            // This is the last block in the list, so spoken languages always render below the
            // other answers when present.
            if (go.spokenLanguages.isNotBlank()) {
                add(Margin16Model().apply { id("go-spoken-lang-question-margin") })
                add(SimpleTitleModel().apply {
                    setIdText("go-spoken-lang-question")
                    setTitleRes(R.string.go_spoken_languages)
                })
                add(SimpleMarkdownParagraphModel().apply {
                    idText("go-spoken-lang-answer")
                    setTextContent(go.spokenLanguages)
                })
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_go, container, false)
        // Assigned before setController so the controller's models go into this layout's
        // list_content.
        recyclerView = view.findViewById(R.id.list_content)
        recyclerView.setController(epoxyController)
        return view
    }

    override fun onResume() {
        super.onResume()
        // Re-sent on every resume. For example, resortId "R1" gives
        // "Resort_Informations_R1_dratelix_details".
        withState(viewModel) { vm ->
            viewModel.setScreenName("Resort_Informations_${vm.resortId}_dratelix_details")
        }
    }
}
