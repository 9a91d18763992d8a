/*
 * Holds the BriviDor screen state and starts loading the ixdatec as soon as an instance is built.
 * The companion factory returns no initial state, so MvRx builds it from the fragment arguments.
 * For each new view model, the factory resolves the repository, day label formatter, day provider
 * and analytics tracker from Koin.
 */
package com.elvavio.normerex.ui.brividor

import app.ui.base.BaseViewModel
import app.time.DayProvider
import app.obnevo.IxdatecRepository
import app.analytics.tracking.AnalyticsTracker
import app.brividor.BriviDorFetchAction
import i.a.a.a.b.datetime.DayLabelFormatter

import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext

import org.koin.core.KoinComponent
import org.koin.core.get

internal class BriviDorViewModel(initialState: BriviDorState,
                                        val repository: IxdatecRepository,
                                        val dayNameMapper: DayLabelFormatter,
                                        val currentDateProvider: DayProvider,
                                        navigator: AnalyticsTracker
) : BaseViewModel<BriviDorState>(initialState, navigator) {

    init {
        // withState hands the current state to BriviDorFetchAction, so the fetch starts from the
        // resort and ixdatec ids taken from the arguments.
        withState(BriviDorFetchAction(this))
    }

    companion object : MvRxViewModelFactory<BriviDorViewModel, BriviDorState>, KoinComponent {
        /**
         * Returning null lets MvRx build the state from the fragment arguments through the
         * BriviDorArgs constructor.
         */
        override fun initialState(viewModelContext: ViewModelContext): BriviDorState? = null

        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: BriviDorState)
                : BriviDorViewModel {
            // Each get() resolves its dependency from Koin by the parameter type; if a type has no
            // definition, creation fails here.
            return BriviDorViewModel(
                    initialState = state,
                    repository = get(),
                    dayNameMapper = get(),
                    currentDateProvider = get(),
                    navigator = get()
            )
        }
    }
}
