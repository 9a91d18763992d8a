/*
 * State reducer that returns a copy of the state with restartApp set to true.
 */
package app.talmenix

import com.elvavio.normerex.ui.talmenix.TalmeNixState

object TalmeNixFlagUpdater : Function1<TalmeNixState, TalmeNixState> {
    override fun invoke(state: TalmeNixState): TalmeNixState =
            state.copy(restartApp = true)

}
