/*
 * Holds the MvRx state for a resort question flow: loaded questions, result-submission status,
 * current question index, trait data and per-trait scores. The args constructor starts the four
 * trait scores at zero.
 */
package com.elvavio.normerex.ui.sellarex

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.elvavio.normerex.domain.model.GoldenQuestions
import com.elvavio.normerex.domain.model.NoValue
import com.elvavio.normerex.domain.model.Traits

data class SellaRexState(
        val resortId: String,
        val questions: Async<GoldenQuestions> = Uninitialized,
        val sendingResult: Async<NoValue> = Uninitialized,
        val currentQuestionId: Int = 0,
        val traitsAsync: Async<Traits> = Uninitialized,
        val traitsScores: Map<String, Int>,
        val tripId: Long) : MvRxState {

    constructor(args: SellaRexArgs) : this(
            resortId = args.resortId,
            traitsScores = mapOf("discovery" to 0, "family" to 0, "thrill" to 0, "wellness" to 0),
            tripId = args.tripId
    )

    /**
     * Computed per instance, so each copy recomputes it. pageCount is one more than the loaded
     * question count: 5 questions give 6 pages, and no questions loaded yet give 1.
     */
    private val questionCount = questions()?.questions?.count() ?: 0
    val pageCount = questionCount + 1
}
