/*
 * Renders a seminar's speakers and then its attendees as one Epoxy list, driven by
 * SeminarParticipantListViewModel state. The controller rebuilds on every state change. It shows a
 * loading row while attendees load, and adds both sections only once summary and attendees have
 * both arrived. The loaded summary also sets the analytics screen name, from two places: the
 * onCreate subscription and every invalidate. The RecyclerView is bound to the controller in
 * onCreateView, and onViewCreated then attaches a scroll listener to that same controller.
 */
package com.elvavio.normerex.ui.seminar.participants

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.seminar.detail.SeminarPersonItemModel
import app.seminar.participants.ScrollToParticipantsListener
import app.ui.base.EpoxyListFragment
import app.ui.models.ParagraphTitleModel
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.elvavio.normerex.R
import com.elvavio.normerex.ui.terms.buildLoadingState

class SeminarParticipantListFragment : EpoxyListFragment() {

    override val viewModel: SeminarParticipantListViewModel by fragmentViewModel()

    override fun epoxyController() = simpleController(viewModel) { state ->
        if (state.attendees is Loading) {
            buildLoadingState("Loading Detail")
        }

        val seminarDetail = state.seminarDetail()
        val attendees = state.attendees()

        // If either result is missing, for example still loading or failed, neither header nor any
        // person row is added.
        if (attendees != null && seminarDetail != null) {

            // Header rows get fixed ids so Epoxy treats them as the same models across rebuilds.
            val speakerTitle = ParagraphTitleModel().id(-3L).apply { title(R.string.meetingsevents_detail_speakers_title) }
            add(speakerTitle)

            seminarDetail.speakers.forEach {
                // The title starts empty and takes the job only when one exists, so a speaker
                // without a job gets a blank title.
                var title = ""

                if (it.job != null) {
                    title += it.job
                }

                val item = SeminarPersonItemModel()
                    .setId(it.nid)
                    .setTitle(title)
                    .setSubTitle(it.fullName)
                    .setPictureUrl(it.image?.url)

                add(item)
            }

            val participantsTitle = ParagraphTitleModel().id(-4L).apply { title(R.string.meetingsevents_detail_participants_title) }
            add(participantsTitle)

            // Attendees have no job field here, so their title is always blank and only the name
            // and picture are shown.
            attendees.attendees.forEach {
                val item = SeminarPersonItemModel()
                    .setId(it.attendeeId)
                    .setTitle("")
                    .setSubTitle(it.fullName)
                    .setPictureUrl(it.pictureUrl)

                add(item)
            }
        }
    }

    override fun invalidate() {
        super.invalidate()
        // This runs on every render once the summary has loaded, so setScreenName can be called
        // many times with the same value.
        withState(viewModel) { state ->
            val detail = state.seminarDetail()
            if (detail != null) viewModel.setScreenName("MeetingsandEvents_${detail.resortId}_${detail.trackingField}_SpeakersParticipants")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // UniqueOnly with its own key stops this block from running again for a summary value it
        // has already delivered.
        viewModel.selectSubscribe(SeminarParticipantListState::seminarDetail, deliveryMode = UniqueOnly("analytics")) { seminarSummary ->
            val detail = seminarSummary()
            if (detail != null) viewModel.setScreenName("MeetingsandEvents_${detail.resortId}_${detail.trackingField}_SpeakersParticipants")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_seminar_participant_list, container, false)

        // recyclerView is the inherited list field; assigning it here ties the controller to this
        // layout's list.
        recyclerView = view.findViewById(R.id.list_content)
        recyclerView.setController(epoxyController)

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each new attendees value adds another ScrollToParticipantsListener to the controller,
        // and that listener then runs after later model builds.
        viewModel.selectSubscribe(SeminarParticipantListState::attendees, deliveryMode = UniqueOnly("scrollToPosition")) {
            epoxyController.addModelBuildListener(ScrollToParticipantsListener(this))
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
