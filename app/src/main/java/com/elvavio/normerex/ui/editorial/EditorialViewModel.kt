/*
 * Loads an editorial item for a resort and content id into EditorialState, and is built by its
 * companion factory when MvRx asks for it, with dependencies taken from Koin. The fetch result is
 * moved to the Android main thread, and executeDomainState then applies a reducer that copies it
 * into the editorial field.
 */
package com.elvavio.normerex.ui.editorial

import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import app.analytics.tracking.AnalyticsTracker
import app.resort.data.ResortRepository
import i.a.a.a.editorial.BaseEditorialViewModel
import com.elvavio.normerex.domain.content.ContentRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import org.koin.core.KoinComponent
import org.koin.core.get

class EditorialViewModel(
    initialState: EditorialState,
    repository: ContentRepository,
    resortRepository: ResortRepository,
    navigator: AnalyticsTracker
) : BaseEditorialViewModel(initialState, repository, resortRepository, navigator) {

    /**
     * Both resortId and contentId are read from the state passed in, so the request uses whatever
     * ids that state holds when onLoad runs.
     */
    override fun onLoad(state: EditorialState) {
        repository.getEditorial(state.resortId, state.contentId)
            .observeOn(AndroidSchedulers.mainThread())
            .executeDomainState { copy(editorial = it) }
    }

    companion object : MvRxViewModelFactory<EditorialViewModel, EditorialState>, KoinComponent {
        @JvmStatic
        override fun create(
            viewModelContext: ViewModelContext,
            state: EditorialState
        ): EditorialViewModel {
            return EditorialViewModel(
                state,
                get(),
                get(),
                get()
            )
        }
    }

    /**
     * Refresh does no work here, so onLoad is the only place this view model fetches.
     */
    override fun onRefresh(state: EditorialState) {}
}
