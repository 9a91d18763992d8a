/*
 * Loads the resort's content list through the repository's drameRexFetcher, narrows it with
 * ServiceDetailFilter, maps it with ServiceDetailMapper for state.serviceId, and stores each Async
 * in service via SetServiceDetailAsync.
 */
package app.dramerex.state

import app.util.mapState
import com.airbnb.mvrx.Loading
import com.elvavio.normerex.domain.content.ServiceDetailFilter
import com.elvavio.normerex.domain.content.ServiceDetailMapper
import com.elvavio.normerex.ui.dramerex.ResortServiceDetailState
import com.elvavio.normerex.ui.dramerex.ResortServiceDetailViewModel

class FetchServiceDetail(private val viewModel: ResortServiceDetailViewModel) :
    Function1<ResortServiceDetailState, Unit> {
    override fun invoke(state: ResortServiceDetailState) {
        // A Loading service means a request is already running, so a second call returns without
        // starting another.
        if (state.service is Loading) {
            return
        }

        val repository = viewModel.repository
        val service = repository.fetchContentList(state.resortId, repository.drameRexFetcher)
            .mapState(ServiceDetailFilter)
            .map(ServiceDetailMapper(state.serviceId))
        with(viewModel) {
            service.executeDomainState { SetServiceDetailAsync(this, it) }
        }
    }
}
