package com.elvavio.normerex.ui.sellarex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import app.loadImage
import app.sellarex.SellaRexNextQuestionFinder
import app.sellarex.SellaRexResortLoader
import app.ui.base.BaseMvRxFragment
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.elvavio.normerex.R
import io.reactivex.schedulers.Schedulers

/**
 * The golden questions' first page: it loads the resort's questions into the trip-wide view model,
 * which the question pages share, and starts with the first unanswered one.
 */
class SellaRexIntroFragment : BaseMvRxFragment() {

    private lateinit var logo: ImageView
    private lateinit var buttonStart: Button

    /**
     * Trip-wide state, kept by the activity for the question pages and the outro.
     */
    override val viewModel: SellaRexViewModel by activityViewModel()

    override fun invalidate() {
        withState(viewModel) { state ->
            // The questions can start once they are loaded.
            buttonStart.isEnabled = state.questions is Success
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_golden_question_intro, container, false)

    override fun onResume() {
        super.onResume()
        withState(viewModel) { state -> viewModel.setScreenName("GoldenQuestions_${state.resortId}_Intro") }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logo = view.findViewById(R.id.image_logo)
        buttonStart = view.findViewById(R.id.button_start)

        viewModel.readState(SellaRexResortLoader(viewModel))
        withState(viewModel) { state ->
            viewModel.resortRepository.resort(state.resortId).take(1).subscribeOn(Schedulers.io()).subscribe { resort ->
                resort.data?.logoImage?.let { image -> logo.post { loadImage(image, logo) } }
            }.also { subscriptions.add(it) }
        }

        // No current question: the finder opens the first one whose score is still 0.
        buttonStart.setOnClickListener {
            viewModel.readState(SellaRexNextQuestionFinder(viewModel, null))
        }
    }
}
