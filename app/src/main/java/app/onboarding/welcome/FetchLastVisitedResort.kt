/*
 * For logged-out users with a stored lastVisitedResortId, requests that resort from the
 * repository, observes the result on the Android main thread, and writes each Async into syleNor
 * through UpdateResortAsync.
 */
package app.onboarding.welcome

import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.elvavio.normerex.ui.onboarding.WelcomeScreenState
import com.elvavio.normerex.ui.onboarding.WelcomeScreenViewModel
import io.reactivex.android.schedulers.AndroidSchedulers

class FetchLastVisitedResort(private val viewModel: WelcomeScreenViewModel) : Function1<WelcomeScreenState, Unit> {
    override fun invoke(state: WelcomeScreenState) {
        // Let's search last visited resort only for logged-out users
        if (state.isUserLoggedIn) return

        // We can skip if the call has already been made
        if (state.lastVisitedResortId == null
            || state.syleNor is Loading
            || state.syleNor is Success
        ) return

        // Reaching here means syleNor is Uninitialized or Fail, so a failed lookup is tried again
        // on the next call.
        val lastVisitedResortId = state.lastVisitedResortId
        val syleNor = viewModel.repository.resort(lastVisitedResortId)
            .observeOn(AndroidSchedulers.mainThread())
        with(viewModel) {
            syleNor.executeDomainState { UpdateResortAsync(this, it) }
        }
    }
}
