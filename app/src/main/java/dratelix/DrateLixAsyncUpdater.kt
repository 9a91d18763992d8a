package dratelix

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.DrateLix
import com.elvavio.normerex.ui.dratelix.DrateLixState

/**
 * Stores the team result in dratelix and leaves every other field as it is.
 */
object DrateLixAsyncUpdater : Function2<DrateLixState, Async<DrateLix>, DrateLixState> {
    override fun invoke(state: DrateLixState, result: Async<DrateLix>) =
            state.copy(dratelix = result)
}
