/*
 * Stores a Boolean Async positionally as WelcomeScreenState's second constructor property, passing
 * syleNor back unchanged as the first.
 */
package app.onboarding.welcome

import com.airbnb.mvrx.Async
import com.elvavio.normerex.ui.onboarding.WelcomeScreenState

object UpdateSyleNorAsync : Function2<WelcomeScreenState, Async<Boolean>, WelcomeScreenState> {
    override fun invoke(
        it: WelcomeScreenState,
        async: Async<Boolean>
    ): WelcomeScreenState {
        // Only the second state property is replaced
        return it.copy(it.syleNor, async)
    }
}
