/*
 * Loads childcare editorial content for the resort and content ids held in the editorial state,
 * and moves the result into that state on the Android main thread. Refreshing does nothing, and a
 * Koin-backed companion factory builds the view model from a given state.
 */
package com.elvavio.normerex.ui.editorial

import app.analytics.tracking.AnalyticsTracker as Navigator
import app.resort.data.ResortRepository
import i.a.a.a.editorial.BaseEditorialViewModel
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.elvavio.normerex.domain.content.ContentRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import org.koin.core.KoinComponent
import org.koin.core.get

/**
 * ResortRepository is handed to the base class and not kept as a property here.
 */
class ChildcareViewModel(initialState: EditorialState,
                         repository: ContentRepository,
                         resortRepository: ResortRepository,
                         navigator: Navigator) :
    BaseEditorialViewModel(initialState, repository, resortRepository, navigator) {
    /**
     * Childcare has no refresh step, so mapInfo stays Uninitialized.
     */
    override fun onRefresh(
        state: EditorialState) {}

    /**
     * Results are moved to the main thread before being reduced into editorial.
     */
    override fun onLoad(state: EditorialState) {
        // The resortId and contentId come from the state snapshot passed to onLoad.
        repository.getChildcare(state.resortId, state.contentId)
            .observeOn(AndroidSchedulers.mainThread())
            .executeDomainState { copy(editorial = it) }
    }

    /**
     * Koin supplies ContentRepository, ResortRepository and Navigator, in constructor order.
     */
    companion object : MvRxViewModelFactory<ChildcareViewModel, EditorialState>, KoinComponent {

        @JvmStatic
        override fun create(viewModelContext: ViewModelContext,
                            state: EditorialState): ChildcareViewModel? = ChildcareViewModel(
                state,
                get(),
                get(),
                get())
    }
}
