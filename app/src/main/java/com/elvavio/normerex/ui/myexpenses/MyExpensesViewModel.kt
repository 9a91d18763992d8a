/*
 * Keeps the state for the expenses screen: expenses start loading as soon as the view model is
 * built, and can be reloaded by passing an ExpensesLoader to withState. Each tab method passes its
 * fixed tab action to setState. The companion factory lets MvRx build the view model from a state,
 * taking every dependency from Koin.
 */
package com.elvavio.normerex.ui.myexpenses

import app.analytics.tracking.AnalyticsTracker
import app.booking2.TripBookingService
import app.cache.prefs.AppPreferences
import app.expenses.models.ExpensesLoader
import app.expenses.models.SelectDaysTabAction
import app.expenses.models.SelectPeopleTabAction
import app.expenses.models.SelectServicesTabAction
import app.ui.base.BaseViewModel
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import org.koin.core.KoinComponent
import org.koin.core.get

class MyExpensesViewModel(
    initialState: MyExpensesState,
    val tripRepository: TripBookingService,
    preferences: AppPreferences,
    navigator: AnalyticsTracker,
) :
    BaseViewModel<MyExpensesState>(initialState, navigator) {
    /**
     * Loading here means the screen needs no separate first call to loadExpenses.
     */
    init {
        withState(ExpensesLoader(this))
    }

    fun loadExpenses() = withState(ExpensesLoader(this))

    fun selectDaysTab() = setState(SelectDaysTabAction)

    fun selectPeopleTab() = setState(SelectPeopleTabAction)

    fun selectServicesTab() = setState(SelectServicesTabAction)

    /**
     * MvRx calls create with the initial or restored state, so TripBookingService, AppPreferences
     * and AnalyticsTracker must all be registered in Koin or creation fails.
     */
    companion object : MvRxViewModelFactory<MyExpensesViewModel, MyExpensesState>, KoinComponent {
        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: MyExpensesState): MyExpensesViewModel? {
            return MyExpensesViewModel(
                state,
                get<TripBookingService>(),
                get<AppPreferences>(),
                get<AnalyticsTracker>()
            )
        }
    }
}
