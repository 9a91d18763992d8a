/*
 * Shows the last golden-questions page; its button hands the view model's state to
 * SellaRexResortNavigator. The view model is activity-scoped and shared with the other question
 * pages, so the navigator reads the state those pages built up. Every resume reports a screen name
 * carrying the resort id.
 */
package com.elvavio.normerex.ui.sellarex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import app.sellarex.SellaRexResortNavigator
import app.ui.base.BaseMvRxFragment
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.elvavio.normerex.R

/**
 * The golden questions' last page: the scores are sent; the guest goes on to the resort home of
 * the trip.
 */
class SellaRexOutroFragment : BaseMvRxFragment() {

    override val viewModel: SellaRexViewModel by activityViewModel()

    /**
     * Nothing on this page depends on the state, so state changes redraw nothing.
     */
    override fun invalidate() = Unit

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_golden_question_outro, container, false)

    override fun onResume() {
        super.onResume()
        withState(viewModel) { state -> viewModel.setScreenName("GoldenQuestions_${state.resortId}_Outro") }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Button>(R.id.button_start).setOnClickListener {
            viewModel.readState(SellaRexResortNavigator(viewModel))
        }
    }
}
