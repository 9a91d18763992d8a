/*
 * Stores a given settings result and resets sendingSettings to Uninitialized, so the state no
 * longer carries the status of the previous send.
 */
package app.settings

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.elvavio.normerex.domain.model.user.Settings
import com.elvavio.normerex.ui.settings.SettingsState

class SetSettingsAsyncField(private val async: Async<Settings>) : (SettingsState) -> SettingsState {

    override fun invoke(state: SettingsState) = state.copy(
        settings = async,
        sendingSettings = Uninitialized
    )
}
