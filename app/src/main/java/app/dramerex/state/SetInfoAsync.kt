package app.dramerex.state

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.content.DrameRex
import com.elvavio.normerex.ui.dramerex.DrameRexState

/**
 * Its Loading value is what FetchDrameRex checks to avoid duplicate requests.
 */
object SetInfoAsync : Function2<DrameRexState, Async<DrameRex?>, DrameRexState> {
    override fun invoke(
        state: DrameRexState,
        async: Async<DrameRex?>
    ): DrameRexState {
        return state.copy(info = async)
    }
}
