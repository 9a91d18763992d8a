package app.settings

import app.trip.dates.SettingsMapper
import com.elvavio.normerex.ui.settings.SettingsState
import com.elvavio.normerex.ui.settings.SettingsViewModel
import i.b.a.m
import io.reactivex.android.schedulers.AndroidSchedulers

class FetchUserSettingsOnState(private val viewModel: SettingsViewModel) : (SettingsState) -> Unit {

    override fun invoke(state: SettingsState) {
        // Nothing is fetched when settings is already an m.
        if (state.settings !is m) {
            val dataSource = viewModel.repository.remoteDataSource
            // Sends both the authorization and the language headers.
            val request = dataSource.api.usersNotificationsSettings(
                dataSource.headers.authorization,
                dataSource.headers.languageHeader
            )
            with(viewModel) {
                // The response is mapped with SettingsMapper, observed on the main thread, and
                // written to settings through SetSettingsAsync.
                dataSource.domainStateMapper.map("cm.user", request, SettingsMapper(dataSource))
                    .observeOn(AndroidSchedulers.mainThread())
                    .executeDomainState(
                        stateProperty = SetSettingsAsync
                    )
            }
        }
    }
}
