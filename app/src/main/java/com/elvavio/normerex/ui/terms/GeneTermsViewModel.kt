/*
 * Loads the general terms once, when the view model is created, and publishes the outcome into
 * GeneralTermsState.generalTerms as an MvRx Async value. The companion factory lets MvRx build the
 * view model with dependencies taken from Koin.
 */
package com.elvavio.normerex.ui.terms

import app.analytics.tracking.AnalyticsTracker
import app.resort.map.GeneralTermsMapper
import app.resort.map.ResortRepository
import app.ui.base.BaseViewModel
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.elvavio.normerex.domain.model.GeneralTerms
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
        val dataSource = resortRepository
        val cache = dataSource.networkCaller
        val source = dataSource.resortApi.getTermsOfUse(dataSource.networkParameters.acceptLanguage())
        // fetchMapped gets the key "cm.resort", the request built above and a mapper; each
        // response goes through a new GeneralTermsMapper and is cast to GeneralTerms.
        val observable = cache
            .fetchMapped("cm.resort", source) { GeneralTermsMapper(dataSource).invoke(it) as GeneralTerms }
            .observeOn(AndroidSchedulers.mainThread())
        // The lambda receives an Async<GeneralTerms>, which replaces generalTerms in the state.
        observable.executeDomainState { copy(generalTerms = it) }
    }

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
