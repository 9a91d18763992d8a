package app.expenses.models;

import com.elvavio.normerex.domain.model.myexpenses.MyExpenses;
import com.elvavio.normerex.ui.myexpenses.MyExpensesFragment;
import com.elvavio.normerex.ui.myexpenses.MyExpensesState;

import g1.s;
import g1.y.b.l;
import g1.y.c.i_2;
import g1.y.c.j;

/**
 * Runs against a MyExpensesState and may set the fragment view model's screen name.
 */
public final class MyExpensesScreenTracker extends j implements l {
    public final MyExpensesFragment fragment;

    public MyExpensesScreenTracker(MyExpensesFragment myExpensesFragment) {
        super(1);
        this.fragment = myExpensesFragment;
    }

    @Override
    public Object invoke(Object state) {
        MyExpensesState myExpensesState = (MyExpensesState) state;
        i_2.e(myExpensesState, "state");
        // The screen name is set only when getMyExpenses().a() is not null. Otherwise the call
        // changes nothing and returns s.a.
        if (((MyExpenses) myExpensesState.getMyExpenses().a()) != null) {
            this.fragment.getViewModel().setScreenName("MyProfile_myexpenses");
        }
        return s.a;
    }
}
