package app.talmenix

import com.airbnb.mvrx.Async
import com.elvavio.normerex.ui.talmenix.TalmeNixState

/**
 * Stores whether the selected trip still has golden questions to answer.
 */
object TripAsyncUpdater : Function2<TalmeNixState, Async<Boolean>, TalmeNixState> {
    override fun invoke(state: TalmeNixState, async: Async<Boolean>): TalmeNixState =
            state.copy(areTraitsNotCompleted = async)
}
