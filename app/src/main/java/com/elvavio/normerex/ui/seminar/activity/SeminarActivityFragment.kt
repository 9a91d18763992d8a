/*
 * Shows one seminar activity as an Epoxy list. The controller rebuilds rows from
 * SeminarActivityState on each state change: a loading row while the activity loads, then a
 * header, an optional markdown description, an optional speakers section, and the content
 * paragraphs. invalidate copies the loaded activity title onto the toolbar before handing off to
 * the base class. onCreate subscribes to the seminar detail and the activity so the analytics
 * screen name is set once both have loaded. onCreateView inflates the layout and attaches the
 * controller to its recycler view.
 */
package com.elvavio.normerex.ui.seminar.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.base.EpoxyListFragment
import app.ui.models.LoadingRowModel
import app.ui.models.Margin16Model
import app.ui.models.MarkdownParagraphModel
import app.ui.models.ParagraphTitleModel
import app.ui.models.SeparatorModel
import app.cards.click.bindParagraphList
import app.seminar.detail.SeminarDetailViewActivityItemModel
import app.seminar.detail.SeminarPersonItemModel
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.elvavio.normerex.R
import com.elvavio.normerex.ui.core.MvRxEpoxyController
import com.elvavio.normerex.ui.common.views.AppToolbar

class SeminarActivityFragment : EpoxyListFragment() {

    override val viewModel: SeminarActivityViewModel by fragmentViewModel()

    override fun epoxyController(): MvRxEpoxyController = simpleController(viewModel) { state ->

        if (state.activity is Loading) {
            LoadingRowModel().apply { id("Loading Detail") }.addTo(this)
        }

        // Rows below are added only when the activity value is present.
        state.activity()?.let { activity ->

            SeminarDetailViewActivityItemModel().apply {
                id(activity.id)
                setTitle("")
                setDate(activity.timePeriod)
                setTime(activity.timePeriod)
            }.addTo(this)

            SeparatorModel().apply { idSequence("sep-1") }.addTo(this)

            val descr = activity.description
            // The second separator appears only with a description, so an activity without one
            // shows a single separator before the speakers.
            if (descr != null) {
                MarkdownParagraphModel().apply {
                    id("description")
                    textContent(descr)
                }.addTo(this)


                SeparatorModel().apply { idSequence("sep-2") }.addTo(this)
            }

            // The speakers title, the margin and the third separator appear only when there is at
            // least one speaker.
            if (activity.speakers.isNotEmpty()) {

                ParagraphTitleModel()
                    .withId(-3L)
                    .title(R.string.meetingsevents_detail_speakers_title)
                    .addTo(this)

                for (speaker in activity.speakers) {

                    // Build the title
                    var description = ""
                    // The row title is the speaker's job, or an empty string when job is null; the
                    // full name goes in the subtitle.
                    if (speaker.job != null) { description += speaker.job }

                    SeminarPersonItemModel()
                        .apply {
                            setId(speaker.nid)
                            setTitle(description)
                            setSubTitle(speaker.fullName)
                            // A speaker without an image passes a null picture URL.
                            setPictureUrl(speaker.image?.url)
                        }
                        .addTo(this)
                }

                Margin16Model().apply { id("margin-speakers") }.addTo(this)
                SeparatorModel().apply { idSequence("sep-3") }.addTo(this)
            }

            // Add the paragraphs models
            bindParagraphList(
                activity.paragraphs,
                state.resortId ?: "",
                viewModel,
                mapInfo = state.syleNor()?.mapInfo
            )
        }
    }

    override fun invalidate() {
        withState(viewModel) { state ->
            val activity = state.activity.invoke()

            if (activity != null) {
                // requireView is reached only after the activity has loaded, when the view exists
                // for an invalidate pass.
                requireView().findViewById<AppToolbar>(R.id.seminarActivityToolbar).title = activity.title
            }
        }
        super.invalidate()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The callback fires when either property changes, but acts only when both are Success.
        // UniqueOnly under the "analytics" key stops the same pair from being delivered twice. For
        // example, resortId R1, detail field D and activity field A give
        // MeetingsandEvents_R1_D_SeminarContent_A.
        viewModel.selectSubscribe(
            SeminarActivityState::seminarDetail,
            SeminarActivityState::activity,
            UniqueOnly("analytics")
        ) { detail, selected ->
            if (detail is Success && selected is Success) {
                viewModel.setScreenName("MeetingsandEvents"
                        + "_" + detail().resortId + "_" + detail().trackingField
                        + "_SeminarContent_" + selected().trackingField)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_seminar_activity, container, false)
        // recyclerView is assigned here, before the controller is attached to it.
        recyclerView = view.findViewById(R.id.list_content)
        recyclerView.setController(epoxyController)

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
