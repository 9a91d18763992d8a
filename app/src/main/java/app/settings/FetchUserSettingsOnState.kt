/*
 * Requests the user's notification settings, maps the response with SettingsMapper, and stores
 * each Async step in settings through SetSettingsAsync, observed on the main thread.
 */
package app.settings

import app.trip.dates.SettingsMapper
import com.elvavio.normerex.ui.settings.SettingsState
import com.elvavio.normerex.ui.settings.SettingsViewModel
import com.airbnb.mvrx.Loading as m
import io.reactivex.android.schedulers.AndroidSchedulers

class FetchUserSettingsOnState(private val viewModel: SettingsViewModel) : (SettingsState) -> Unit {

    override fun invoke(state: SettingsState) {
        // When settings is m, the imported Loading alias, a request is already running, so no
        // second one is started.
        if (state.settings !is m) {
            val dataSource = viewModel
            // The request carries the auth header and the language stored in preferences.
            val request = dataSource.userApi.getNotificationSettings(
                dataSource.authHeaderProvider.authorizationHeader(),
                dataSource.preferences.getLanguage().invoke()
            )
            with(viewModel) {
                dataSource.networkFetcher.fetchMapped("cm.user", request, SettingsMapper(dataSource.tripRepository))
                    .observeOn(AndroidSchedulers.mainThread())
                    .executeDomainState(
                        stateReducer = SetSettingsAsync
                    )
            }
        }
    }
}
