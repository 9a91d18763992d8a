package com.elvavio.normerex.ui.terms

import app.analytics.tracking.AnalyticsTracker
import app.core.mobile.data.resort.ResortRepository
import app.ui.base.BaseViewModel
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import io.reactivex.android.schedulers.AndroidSchedulers
import org.koin.core.KoinComponent
import org.koin.core.get

class GeneTermsViewModel(
    initialState: GeneralTermsState,
    private val resortRepository: ResortRepository,
    navigator: AnalyticsTracker
) : BaseViewModel<GeneralTermsState>(initialState, navigator) {

    init {
        // Loads the general terms through the resort cache and delivers them on the main thread
        val dataSource = resortRepository.remoteDataSource
        val cache = dataSource.cache
        val source = dataSource.resortApi.resortsCguGet(dataSource.headers.acceptLanguageHeader)
        // Results are cached under the key "cm.resort" after mapping to GeneralTerms. Delivery
        // moves to the main thread before the state is copied.
        val observable = cache
            .load("cm.resort", source) { dataSource.toGeneralTerms(it) }
            .observeOn(AndroidSchedulers.mainThread())
        executeDomainState(observable) { copy(generalTerms = it) }
    }

    /**
     * MvRx calls create to build the view model. Each get() resolves from Koin by parameter type:
     * the repository first, then the tracker.
     */
    companion object : MvRxViewModelFactory<GeneTermsViewModel, GeneralTermsState>, KoinComponent {

        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: GeneralTermsState): GeneTermsViewModel? {
            return GeneTermsViewModel(
                state,
                get(),
                get()
            )
        }
    }
}
