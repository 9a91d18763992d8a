/*
 * Stores an async golden-questions result in SellaRexState.questions, casting the untyped Async to
 * Async<GoldenQuestions>.
 */
package app.sellarex

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.GoldenQuestions
import com.elvavio.normerex.ui.sellarex.SellaRexState

object SellaRexQuestionsAsyncReducer : Function2<SellaRexState, Async<*>, SellaRexState>  {
    override operator fun invoke(state: SellaRexState, async: Async<*>): SellaRexState {
        return state.copy(questions = async as Async<GoldenQuestions>)
    }
}
