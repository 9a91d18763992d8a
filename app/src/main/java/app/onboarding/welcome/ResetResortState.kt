/*
 * Clears syleNor and lastVisitedResortId; with no id, FetchLastVisitedResort returns early until
 * one is set again.
 */
package app.onboarding.welcome

import com.airbnb.mvrx.Uninitialized
import com.elvavio.normerex.ui.onboarding.WelcomeScreenState

object ResetResortState : Function1<WelcomeScreenState, WelcomeScreenState> {
    override fun invoke(it: WelcomeScreenState): WelcomeScreenState {
        return it.copy(syleNor = Uninitialized, lastVisitedResortId = null)
    }
}
