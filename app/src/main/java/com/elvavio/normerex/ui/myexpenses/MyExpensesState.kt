/*
 * Screen state: the trip id, the expenses request and its result, and the selected tab, which
 * starts at by-days.
 */
package com.elvavio.normerex.ui.myexpenses

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.elvavio.normerex.domain.model.myexpenses.MyExpenses

data class MyExpensesState(
    val tripId: Long,
    val myExpenses: Async<MyExpenses> = Uninitialized,
    val activeTab: ExpenseTab = ExpenseTab.BY_DAYS
) : MvRxState {
    /**
     * MvRx builds the initial state from the fragment's MyExpensesArgs through this constructor.
     */
    constructor(args: MyExpensesArgs) : this(
        tripId = args.tripId
    )
}
