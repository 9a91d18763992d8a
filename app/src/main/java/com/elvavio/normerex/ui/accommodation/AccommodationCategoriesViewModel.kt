/*
 * Loads the screen's category and room list for the resort in state, writing each request's
 * Loading, Success or Fail result into its own state field. Its companion factory builds it
 * through Koin.
 */
package com.elvavio.normerex.ui.accommodation

import app.analytics.tracking.AnalyticsTracker as Navigator
import app.ui.base.BaseViewModel
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.elvavio.normerex.domain.content.ContentRepository
import org.koin.core.KoinComponent
import org.koin.core.get

class AccommodationCategoriesViewModel(initialState: AccommodationCategoriesState,
                                       private val repository: ContentRepository,
                                       navigator: Navigator

) : BaseViewModel<AccommodationCategoriesState>(initialState, navigator) {

    /**
     * Both requests start once, when the view model is created, and run independently, so their
     * results can arrive in either order.
     */
    init {
        withState { state ->
            repository.getAccommodationCategory(state.resortId)
                .execute { copy(accommodationCategory = it) }
            repository.getRooms(state.resortId)
                .execute { copy(rooms = it) }
        }
    }


    companion object : MvRxViewModelFactory<AccommodationCategoriesViewModel, AccommodationCategoriesState>,
        KoinComponent {
        @JvmStatic
        override fun create(viewModelContext: ViewModelContext,
                            state: AccommodationCategoriesState)
            : AccommodationCategoriesViewModel? {

            // The first get resolves ContentRepository and the second resolves Navigator from Koin
            // by parameter type; the state already comes from the args constructor.
            return AccommodationCategoriesViewModel(state,
                    get(),
                    get())
        }
    }

}
