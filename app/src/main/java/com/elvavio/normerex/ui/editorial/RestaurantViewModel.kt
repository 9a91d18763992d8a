/*
 * Fills EditorialState for a restaurant. onLoad fetches the restaurant content by resort and
 * content id, and onRefresh fetches the resort's map info. The companion factory builds the view
 * model with its dependencies taken from Koin.
 */
package com.elvavio.normerex.ui.editorial

import app.analytics.tracking.AnalyticsTracker as Navigator
import app.resort.data.ResortRepository
import app.network.client.Resource
import i.a.a.a.editorial.BaseEditorialViewModel
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.elvavio.normerex.domain.content.ContentRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import org.koin.core.KoinComponent
import org.koin.core.get

class RestaurantViewModel(initialState: EditorialState, repository: ContentRepository, private val resortRepository: ResortRepository, navigator: Navigator) : BaseEditorialViewModel(initialState, repository, resortRepository, navigator) {

    /**
     * If the resource is not a Success, or its mapInfo is null, the map step throws. execute then
     * records that error as a failed mapInfo.
     */
    override fun onRefresh(state: EditorialState) {
        resortRepository.resort(state.resortId)
                .map { (it as Resource.Success).data.mapInfo!! }
                .execute { copy(mapInfo = it) }
    }

    /**
     * Results are moved to the main thread before they are reduced into the editorial field.
     */
    override fun onLoad(state: EditorialState) {
        repository.getRestaurant(state.resortId, state.contentId).observeOn(AndroidSchedulers.mainThread())
                .executeDomainState { copy(editorial = it) }
    }

    companion object : MvRxViewModelFactory<RestaurantViewModel, EditorialState>, KoinComponent {
        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: EditorialState): RestaurantViewModel {
            // The three get() calls resolve the content repository, the resort repository and the
            // navigator, in the order the constructor takes them.
            return RestaurantViewModel(state, get(), get(), get())
        }
    }
}
