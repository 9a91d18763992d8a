package dratelix

import com.elvavio.normerex.ui.dratelix.DrateLixState
import com.elvavio.normerex.ui.dratelix.DrateLixViewModel
import com.airbnb.mvrx.Loading
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Fetches the team for state.id, filtered by state.filteredCategoryId, unless dratelix is already an
 * m.
 */
class DrateLixLoader(
        private val viewModel: DrateLixViewModel,
        private val refreshState: Boolean
) : Function1<DrateLixState, Unit> {
    override fun invoke(state: DrateLixState) {
        val dratelix = state.dratelix
        if (dratelix !is Loading) {
            // Results are observed on the Android main thread. A category set by
            // DrateLixCategoryUpdater beforehand changes what is fetched.
            val call = viewModel.repository.loadFilteredGoTeams(state.id, state.filteredCategoryId).observeOn(AndroidSchedulers.mainThread())
            // executeDomainState is a member extension of the view model
            with(viewModel) {
                call.executeDomainState(
                        disableLoading = this@DrateLixLoader.refreshState,
                        stateReducer = DrateLixAsyncUpdater)
            }
        }
    }

}
