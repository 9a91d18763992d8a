package app.home

import com.elvavio.normerex.ui.home.HomeState
import com.elvavio.normerex.ui.home.HomeViewModel
import i.b.a.m
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Fetches the user profile unless userProfile is already an m.
 */
class UserProfileLoader(private val viewModel: HomeViewModel) : Function1<HomeState, Unit> {

    override fun invoke(state: HomeState) {
        with(viewModel) {
            if (state.userProfile !is m) {
                userRepository.fetchUser()
                    .observeOn(AndroidSchedulers.mainThread())
                    .executeDomainState(notifyLoading = true, reducer = UserProfileUpdater)
            }
        }
    }
}
