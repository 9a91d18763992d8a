/*
 * Loads the resort for state.resortId unless a load is already running, and delivers each Async
 * result on the main thread into syleNor through UpdateStateAsync.
 */
package app.settings

import com.elvavio.normerex.ui.settings.SettingsState
import com.elvavio.normerex.ui.settings.SettingsViewModel
import com.airbnb.mvrx.Loading as m
import io.reactivex.android.schedulers.AndroidSchedulers

class FetchSyleNorOnState(private val viewModel: SettingsViewModel) : (SettingsState) -> Unit {

    override fun invoke(state: SettingsState) {
        // Nothing is fetched when syleNor is already an m.
        if (state.syleNor !is m) {
            val resortId = state.resortId
            // A null resortId skips the fetch and sets isUserChoosingResort, so the user is asked
            // to pick a resort; the flag is also set if the fetch expression evaluates to null.
            if (resortId == null || with(viewModel) {
                    resortRepository.resort(resortId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .executeDomainState(
                            stateReducer = UpdateStateAsync
                        )
                } == null
            ) {
                viewModel.updateState { copy(isUserChoosingResort = true) }
            }
        }
    }
}
