/*
 * Reducer that returns a copy of the expenses state with only the active tab switched to by-days.
 */
package app.expenses.models

import com.elvavio.normerex.ui.myexpenses.ExpenseTab
import com.elvavio.normerex.ui.myexpenses.MyExpensesState

internal object SelectDaysTabAction : Function1<MyExpensesState, MyExpensesState> {
    override fun invoke(state: MyExpensesState): MyExpensesState {
        return state.copy(activeTab = ExpenseTab.BY_DAYS)
    }
}
