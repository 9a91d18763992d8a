/*
 * Takes the current HomeState and, when no profile load is in flight, starts one through the view
 * model's user repository and observes it on the main thread.
 */
package app.home

import com.elvavio.normerex.ui.home.HomeState
import com.elvavio.normerex.ui.home.HomeViewModel
import com.airbnb.mvrx.Loading
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Fetches the user profile unless userProfile is already an m.
 */
class UserProfileLoader(private val viewModel: HomeViewModel) : Function1<HomeState, Unit> {

    override fun invoke(state: HomeState) {
        with(viewModel) {
            // A second fetch is skipped while one is Loading.
            if (state.userProfile !is Loading) {
                userRepository.getUserProfile()
                    .observeOn(AndroidSchedulers.mainThread())
                    .executeDomainState(stateReducer = UserProfileUpdater)
            }
        }
    }
}
