package app.expenses.models

import com.elvavio.normerex.ui.myexpenses.MyExpensesState
import com.elvavio.normerex.ui.myexpenses.MyExpensesViewModel
import com.airbnb.mvrx.Loading
import io.reactivex.android.schedulers.AndroidSchedulers

internal class ExpensesLoader(
    private val viewModel: MyExpensesViewModel
) : Function1<MyExpensesState, Unit> {

    override fun invoke(state: MyExpensesState) {

        // Skips the request when myExpenses is already Loading, so repeated invocations with that
        // value issue no new call.
        if (state.myExpenses !is Loading) {
            // Fetched under the "cm.trip" key
            val myExpensesRequest =
                viewModel.tripRepository.fetchExpenses(state.tripId)
                    .observeOn(AndroidSchedulers.mainThread())

            with(viewModel) {
                // Each result is copied into myExpenses only; other state fields carry over
                // unchanged.
                myExpensesRequest.executeDomainState { copy(myExpenses = it) }
            }
        }
    }
}
