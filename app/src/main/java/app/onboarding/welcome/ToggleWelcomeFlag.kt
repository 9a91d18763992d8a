/*
 * Sets showLegalTerms to Success(true) while the stored preference says legal terms are not
 * accepted, and to Success(false) once they are.
 */
package app.onboarding.welcome

import com.airbnb.mvrx.Success
import com.elvavio.normerex.ui.onboarding.WelcomeScreenState
import com.elvavio.normerex.ui.onboarding.WelcomeScreenViewModel

class ToggleWelcomeFlag(private val viewModel: WelcomeScreenViewModel) :
    Function1<WelcomeScreenState, WelcomeScreenState> {
    override fun invoke(it: WelcomeScreenState): WelcomeScreenState {
        return it.copy(showLegalTerms = Success(!viewModel.preferences.getLegalTermsAccepted()))
    }
}
