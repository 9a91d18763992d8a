/*
 * Shows the seminars as an Epoxy-driven list whose rows are rebuilt from SeminarListModel state,
 * plus a button that opens the seminar welcome flow and logs the tap. onCreateView binds the
 * controller to the list so these builds have somewhere to render.
 */
package com.elvavio.normerex.ui.seminar.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import app.analytics.meetings.MeetingEvent
import app.analytics.meetings.MeetingEventAction
import app.ui.base.EpoxyListFragment
import com.elvavio.normerex.ui.terms.buildLoadingState
import app.seminar.list.actions.SeminarClickListener
import app.seminar.list.actions.SeminarListViewItemModel
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.fragmentViewModel
import com.elvavio.normerex.R
import com.elvavio.normerex.ui.core.MvRxEpoxyController

class SeminarListFragment : EpoxyListFragment() {

    override val viewModel: SeminarListModel by fragmentViewModel()

    override fun epoxyController(): MvRxEpoxyController = simpleController(viewModel) { state ->
        if (state.seminars is Loading) {
            buildLoadingState("Loading")
        }

        // invoke() gives null when no list is available, so no rows are added then; an empty list
        // also adds none.
        state.seminars.invoke()?.forEach { seminarSummary ->
            add(SeminarListViewItemModel().apply {
                // Epoxy tells rows apart by this id, so each seminarId should appear only once in
                // the list.
                id(seminarSummary.seminarId)
                setTitle(seminarSummary.title)
                setTime(seminarSummary.seminarDatePeriod)
                setBackgroundImage(seminarSummary.image)
                // Each listener keeps this fragment and the summary its row was built from.
                setClickListener(SeminarClickListener(this@SeminarListFragment, seminarSummary))
            })
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_seminar_list, container, false)
        // Fills the recyclerView property inherited from EpoxyListFragment before binding the
        // controller to it.
        recyclerView = view.findViewById(R.id.seminarListList)
        recyclerView.setController(epoxyController)

        view.findViewById<Button>(R.id.seminarListAddBtn).setOnClickListener {
            viewModel.navigator.openSeminarWelcome()
            // The tap is logged after navigation is requested, with an empty label.
            viewModel.eventLogger.handler.onEvent(MeetingEvent(MeetingEventAction.TAP_ADD_SEMINAR, ""))
        }

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume, so coming back to this screen reports it again.
        viewModel.setScreenName("MeetingsandEvents_AllEvents")
    }
}
