/*
 * Property reference for myExpenses on MyExpensesState: get casts its argument and returns
 * getMyExpenses(), and one shared static INSTANCE is kept.
 */
package app.expenses.models;

import com.elvavio.normerex.ui.myexpenses.MyExpensesState;

import g1.a.m;
import g1.y.c.r;

public final class MyExpensesStateProperty extends r {
    public static final m INSTANCE = new MyExpensesStateProperty();

    public MyExpensesStateProperty() {
        // Passes the owner class, the property name and the getter's JVM signature.
        super(MyExpensesState.class, "myExpenses", "getMyExpenses()Lcom/airbnb/mvrx/Async;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((MyExpensesState) obj).getMyExpenses();
    }
}
