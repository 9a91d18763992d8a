/*
 * Loads the user profile, observed on the main thread, and passes it to executeDomainState with
 * the constructor's fixed forceRefresh and a reducer that writes userProfile.
 */
package app.velrotro.activitycard

import com.elvavio.normerex.ui.activitycardgmcreated.VelroTroActivityCardState
import com.elvavio.normerex.ui.activitycardgmcreated.VelroTroActivityCardViewModel
import com.airbnb.mvrx.Loading as m
import io.reactivex.android.schedulers.AndroidSchedulers

class VelroTroUserProfileLoader(
    private val viewModel: VelroTroActivityCardViewModel,
    private val forceRefresh: Boolean
) : ((@JvmSuppressWildcards VelroTroActivityCardState) -> Unit) {

    override fun invoke(state: VelroTroActivityCardState) {
        // No request starts while userProfile is Loading.
        if (state.userProfile !is m) {
            with(viewModel) {
                viewModel.userRepository.getUserProfile()
                    .observeOn(AndroidSchedulers.mainThread())
                .executeDomainState(forceRefresh,
                stateReducer = VelroTroActivityUserProfileAsyncSetter)
            }
        }
    }
}
