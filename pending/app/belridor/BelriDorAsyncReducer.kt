package app.belridor

import com.airbnb.mvrx.Async
import com.elvavio.normerex.ui.ski.belridor.BelriDorState

/**
 * Stores every async result, of any kind, as belriDor without changing other fields.
 */
object BelriDorAsyncReducer : (BelriDorState, Async<*>) -> BelriDorState {
    override fun invoke(prevState: BelriDorState, asyncResult: Async<*>): BelriDorState {
        return prevState.copy(belriDor = asyncResult)
    }
}
