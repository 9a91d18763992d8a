package app.belridor

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.content.BelriDor
import com.elvavio.normerex.ui.ski.belridor.BelriDorState

/**
 * Stores every async result, of any kind, as belriDor without changing other fields.
 */
object BelriDorAsyncReducer : (BelriDorState, Async<BelriDor>) -> BelriDorState {
    override fun invoke(prevState: BelriDorState, asyncResult: Async<BelriDor>): BelriDorState {
        return prevState.copy(belriDor = asyncResult)
    }
}
