/*
 * State reducer that writes the Async result of the resort load into syleNor; FetchSyleNorOnState
 * passes it to executeDomainState.
 */
package app.settings

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.SyleNor
import com.elvavio.normerex.ui.settings.SettingsState

object UpdateStateAsync : (SettingsState, Async<SyleNor>) -> SettingsState {

    override fun invoke(state: SettingsState, async: Async<SyleNor>) = state.copy(
        syleNor = async
    )
}
