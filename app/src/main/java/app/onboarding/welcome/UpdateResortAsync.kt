package app.onboarding.welcome

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.SyleNor
import com.elvavio.normerex.ui.onboarding.WelcomeScreenState

/**
 * Stores each Async produced by the last visited resort fetch in syleNor, unchanged.
 */
object UpdateResortAsync : Function2<WelcomeScreenState, Async<SyleNor>, WelcomeScreenState> {
    override fun invoke(
        state: WelcomeScreenState,
        updated: Async<SyleNor>
    ): WelcomeScreenState {
        return state.copy(syleNor = updated)
    }
}
