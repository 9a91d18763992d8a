/*
 * Kotlin one-argument function bound to a MyExpensesFragment: given a MyExpensesState, it may
 * record a screen name on that fragment's view model, and it returns Unit.
 */
package app.expenses.models;

import com.elvavio.normerex.domain.model.myexpenses.MyExpenses;
import com.elvavio.normerex.ui.myexpenses.MyExpensesFragment;
import com.elvavio.normerex.ui.myexpenses.MyExpensesState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MyExpensesScreenTracker extends Lambda implements Function1 {
    public final MyExpensesFragment fragment;

    public MyExpensesScreenTracker(MyExpensesFragment myExpensesFragment) {
        // Arity 1 for the Lambda base, matching invoke's single argument.
        super(1);
        this.fragment = myExpensesFragment;
    }

    @Override
    public Object invoke(Object state) {
        MyExpensesState myExpensesState = (MyExpensesState) state;
        // A null state is rejected with an exception before any use.
        Intrinsics.checkNotNullParameter(myExpensesState, "state");
        // The screen name is set only when getMyExpenses().invoke() is not null. Otherwise the call
        // changes nothing and returns Unit.
        if (((MyExpenses) myExpensesState.getMyExpenses().invoke()) != null) {
            this.fragment.getViewModel().setScreenName("MyProfile_myexpenses");
        }
        return Unit.INSTANCE;
    }
}
