/*
 * Sends edited notification settings to the user API and records the progress of the send in
 * sendingSettings through SetSendingAsync, observed on the main thread.
 */
package app.settings

import app.profile.CmsNotificationSettings
import app.trip.dates.SettingsSupplier
import com.elvavio.normerex.domain.model.user.Settings
import com.elvavio.normerex.ui.settings.SettingsState
import com.elvavio.normerex.ui.settings.SettingsViewModel
import com.airbnb.mvrx.Loading as m
import io.reactivex.android.schedulers.AndroidSchedulers

class UpdateSettingsOnState(private val viewModel: SettingsViewModel, private val settings: Settings) : (SettingsState) -> Unit {

    override fun invoke(state: SettingsState) {
        // A send already in flight (m, the Loading alias) blocks a second one, so overlapping
        // sends are not started.
        if (state.sendingSettings !is m) {
            val dataSource = viewModel
            val request = dataSource.userApi.updateNotificationSettings(
                dataSource.authHeaderProvider.authorizationHeader(),
                CmsNotificationSettings(
                    settings.invitations,
                    settings.photosVideos,
                    settings.reminder,
                    settings.suggestions
                )
            )
            with(viewModel) {
                dataSource.networkFetcher.fetchMapped("cm.user", request, SettingsSupplier(settings))
                    .observeOn(AndroidSchedulers.mainThread())
                    .executeDomainState(
                        stateReducer = SetSendingAsync
                    )
            }
        }
    }
}
