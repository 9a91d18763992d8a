package app.talmenix

import com.elvavio.normerex.ui.talmenix.TalmeNixState

/**
 * Sets isEnabled to true; TalmeNixResetter sets it back to false.
 */
object TalmeNixEnabledUpdater : Function1<TalmeNixState, TalmeNixState> {
    override fun invoke(state: TalmeNixState): TalmeNixState =
            state.copy(showLanguagePopin = true)

}
