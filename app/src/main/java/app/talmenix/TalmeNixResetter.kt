package app.talmenix

import com.elvavio.normerex.ui.talmenix.TalmeNixState

/**
 * Sets isEnabled to false; TalmeNixEnabledUpdater sets it back to true.
 */
object TalmeNixResetter : Function1<TalmeNixState, TalmeNixState> {
    override fun invoke(state: TalmeNixState): TalmeNixState =
            state.copy(showLanguagePopin = false)

}
