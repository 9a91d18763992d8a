package app.expenses.models

import com.elvavio.normerex.ui.myexpenses.MyExpensesState
import com.elvavio.normerex.ui.myexpenses.MyExpensesViewModel
import app.booking2.ExpensesMapper
import i.b.a.m
import io.reactivex.android.schedulers.AndroidSchedulers

internal class ExpensesLoader(
    private val viewModel: MyExpensesViewModel
) : Function1<MyExpensesState, Unit> {

    override fun invoke(state: MyExpensesState) {

        // Skips the request when myExpenses is already an m, so repeated invocations with that
        // value issue no new call.
        if (state.myExpenses !is m) {
            val tripDataSource = viewModel.tripRepository.tripDataSource
            val expensesResponse = tripDataSource.api.usersTripsExpensesGet(
                tripDataSource.credentials.token,
                tripDataSource.credentials.userId,
                state.tripId
            )
            // Cached under the "cm.trip" key
            val myExpensesRequest =
                tripDataSource.cache.fetchCached("cm.trip", expensesResponse, ExpensesMapper)
                    .observeOn(AndroidSchedulers.mainThread())

            with(viewModel) {
                // Each result is copied into myExpenses only; other state fields carry over
                // unchanged.
                myExpensesRequest.executeDomainState(keepPreviousValue = true) { copy(myExpenses = it) }
            }
        }
    }
}
