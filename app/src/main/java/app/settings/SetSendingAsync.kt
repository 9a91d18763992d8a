/*
 * State reducer that copies the given Async into sendingSettings and leaves every other field as
 * it was; UpdateSettingsOnState uses it.
 */
package app.settings

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.user.Settings
import com.elvavio.normerex.ui.settings.SettingsState

object SetSendingAsync : (SettingsState, Async<Settings>) -> SettingsState {

    override fun invoke(state: SettingsState, async: Async<Settings>) = state.copy(
        sendingSettings = async
    )
}
