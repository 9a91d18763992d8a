/*
 * Starts a fetch of the notifications list when the state is not already loading, maps the
 * response into domain notifications, and hands the result to the view model's state reducer on
 * the main thread.
 */
package app.notifications.models

import com.elvavio.normerex.ui.notification.NotificationsState
import com.elvavio.normerex.ui.notification.NotificationsViewModel
import app.notification.di.NotificationMapper
import com.airbnb.mvrx.Loading
import io.reactivex.android.schedulers.AndroidSchedulers

internal class NotificationsLoader(
    private val viewModel: NotificationsViewModel
) : Function1<NotificationsState, Unit> {
    override fun invoke(state: NotificationsState) {

        if (state.notifications !is Loading) {
            val notificationDataSource = viewModel.repository.source
            // Sends the authorization and accept-language headers from the data source's network
            // parameters along with the fixed arguments 0 and 10.
            val notificationsResponse = notificationDataSource.api.listNotifications(
                notificationDataSource.networkParameters.authorizationHeader(),
                notificationDataSource.networkParameters.acceptLanguage(),
                0,
                10
            )
            // Cached under the "cm.notification" key
            val notificationsRequest =
                notificationDataSource.networkCaller.fetchListMapped(
                    "cm.notification",
                    notificationsResponse,
                    NotificationMapper(notificationDataSource)
                )
                    .observeOn(AndroidSchedulers.mainThread())

            // The with block is needed because executeDomainState is declared inside the view
            // model as a member extension.
            with(viewModel) {
                notificationsRequest.executeDomainState(stateReducer = NotificationsStateCopier.INSTANCE)
            }
        }
    }
}
