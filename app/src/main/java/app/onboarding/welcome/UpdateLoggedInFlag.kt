/*
 * Copies whether preferences hold an access token into isUserLoggedIn, which
 * FetchLastVisitedResort checks before fetching the last visited resort.
 */
package app.onboarding.welcome

import com.elvavio.normerex.ui.onboarding.WelcomeScreenState
import com.elvavio.normerex.ui.onboarding.WelcomeScreenViewModel

class UpdateLoggedInFlag(private val viewModel: WelcomeScreenViewModel) :
    Function1<WelcomeScreenState, WelcomeScreenState> {
    override fun invoke(state: WelcomeScreenState): WelcomeScreenState {
        return state.copy(isUserLoggedIn = viewModel.preferences.hasAccessToken())
    }
}
