/*
 * State reducer that returns a copy with enabled set to true.
 */
package app.settings

import com.elvavio.normerex.ui.settings.SettingsState

object EnableStateFlag : (SettingsState) -> SettingsState {

    override fun invoke(state: SettingsState) = state.copy(
        enabled = true
    )
}
