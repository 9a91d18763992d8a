/*
 * Reducer that writes every Async stage of the ephemeral notification content request into content
 * and keeps all other EphemeralState fields.
 */
package i.a.a.a.editorial

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.NotificationEphemeralContent
import com.elvavio.normerex.ui.editorial.EphemeralState

object EphemeralAsyncUpdater : Function2<EphemeralState, Async<NotificationEphemeralContent>, EphemeralState> {
    override fun invoke(state: EphemeralState, async: Async<NotificationEphemeralContent>): EphemeralState {
        return state.copy(content = async)
    }
}
