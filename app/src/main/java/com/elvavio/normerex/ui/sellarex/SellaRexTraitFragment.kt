/*
 * Shows one trait question with its title, subtitle, background, resort logo, score bar, page
 * indicator and skip button. It reads its own per-page view model and a shared SellaRexViewModel,
 * redrawing from both in invalidate. The score and animation callbacks hand the page state to
 * selector and loader objects, while skip logs an event and submits the traits.
 */
package com.elvavio.normerex.ui.sellarex

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import i.a.a.k.goldenquestions.SellaRexAction
import i.a.a.k.goldenquestions.SellaRexEvent
import app.ui.base.BaseMvRxFragment
import app.sellarex.SellaRexTraitContentLoader
import app.sellarex.SellaRexTraitSelector
import app.loadImage
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.existingViewModel
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.elvavio.normerex.R
import com.elvavio.normerex.ui.common.views.ScoreStar
import com.rd.PageIndicatorView

class SellaRexTraitFragment : BaseMvRxFragment()
{
    private lateinit var background: ImageView
    private lateinit var logo: ImageView
    private lateinit var title: TextView
    private lateinit var subtitle: TextView
    private lateinit var scorebar: ScoreStar
    private lateinit var pageIndicator: PageIndicatorView
    private lateinit var buttonSkip: Button

    /**
     * MvRx's existingViewModel does not create this shared view model, so it must already exist
     * when this fragment attaches.
     */
    val sellaRexViewModel: SellaRexViewModel by existingViewModel()

    override val viewModel: SellaRexTraitViewModel by fragmentViewModel()

    override fun invalidate() {
        // Question text and images are applied only once the question Async holds a value; until
        // then the views keep their previous content.
        withState(viewModel) { state ->

            // setup question info
            state.question()?.let {
                title.text = it.title
                subtitle.text = it.subtitle
                it.image?.let { image -> loadImage(image, background) }
            }

            // setup resort logo
            state.resort()?.let { detail ->
                detail.logoImage?.let { loadImage(it, logo) }
            }
        }

        // show loading overlay if needed
        withState(sellaRexViewModel)
        {  tripState ->
            when (tripState.sendingResult)
            {
                is Loading -> {
                    // Only a Loading submission shows the blocking overlay; Uninitialized, Success
                    // and Fail all hide it.
                    requireView().findViewById<View>(R.id.blocking_loader).visibility = View.VISIBLE
                }
                else -> {
                    Log.d("cm.debug", "GONE")
                    requireView().findViewById<View>(R.id.blocking_loader).visibility = View.GONE
                }
            }
        }

        // sync page indicator
        withState(viewModel, sellaRexViewModel) { state, sharedState ->
            pageIndicator.count = sharedState.pageCount
            pageIndicator.setSelected(state.pageIndex)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        return inflater.inflate(R.layout.fragment_golden_question, container, false)
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
    }

    override fun onResume()
    {
        super.onResume()
        // For resort r1 and traidId 7 the screen name is GoldenQuestions_r1_7; nothing is set
        // while the question is unloaded.
        withState(viewModel) { state ->
            state.question()?.let { q ->
                viewModel.setScreenName("GoldenQuestions_${state.resortId}_${q.traidId}")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        // invalidate reads these lateinit fields, which throw if accessed before these
        // assignments.
        background = view.findViewById(R.id.image_background)
        logo = view.findViewById(R.id.image_logo)
        title = view.findViewById(R.id.text_title)
        subtitle = view.findViewById(R.id.text_subtitle)
        scorebar = view.findViewById(R.id.scorebar)
        pageIndicator = view.findViewById(R.id.page_indicator)
        buttonSkip = view.findViewById(R.id.button_skip)

        // The chosen score and the current state go to SellaRexTraitSelector.
        scorebar.onScoreSet = {
            withState(viewModel, SellaRexTraitSelector(this, it))
        }

        // When the score bar finishes animating, the current state goes to a
        // SellaRexTraitContentLoader built from this fragment.
        scorebar.onAnimationEnd = {
            withState(viewModel, SellaRexTraitContentLoader(this))
        }

        // Logs a skipped-score event for the resort, then submits the traits; the resulting
        // sendingResult drives the overlay in invalidate.
        buttonSkip.setOnClickListener {
            withState(sellaRexViewModel) { state ->
                val eventLogger = sellaRexViewModel.eventLogger
                eventLogger.handler.onEvent(
                    SellaRexEvent(SellaRexAction.GOLDEN_QUESTIONS_TRAIT_SCORE_SKIPPED, state.resortId)
                )
                sellaRexViewModel.submitTraits()
            }
        }
    }
}
