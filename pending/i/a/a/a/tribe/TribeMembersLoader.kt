/*
 * Requests the tribe members of state.tripId unless tribeMembers is an m, using the session's
 * authorization, mapping the response with TribeResponseMapper and storing it through
 * TribeAsyncUpdater.
 */
package i.a.a.a.tribe

import app.core.common.data.tribe.TribeResponseMapper
import com.elvavio.normerex.ui.tribe.TribeState
import com.elvavio.normerex.ui.tribe.TribeViewModel
import i.b.a.m

class TribeMembersLoader(private val viewModel: TribeViewModel) : Function1<TribeState, Unit> {
    override fun invoke(state: TribeState) {
        val tribeMembers = state.tribeMembers
        if (tribeMembers !is m) {
            val tripId = state.tripId
            val dataSource = viewModel.repository.dataSource
            val request = dataSource.api.usersTripsTripIdTribe(dataSource.session.authorization(), tripId)
            // The request runs through the data source's request handler together with the mapper,
            // which gives the call that executeDomainState turns into state updates.
            val call = dataSource.requestHandler.execute("cm.trip", request, TribeResponseMapper(dataSource))
            // executeDomainState is a member extension of the view model
            with(viewModel) {
                call.executeDomainState(updater = TribeAsyncUpdater)
            }
        }
    }
}
