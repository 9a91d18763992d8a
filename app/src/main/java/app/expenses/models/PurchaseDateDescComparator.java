/*
 * Sorts Purchase items newest date first: compareValues gets the arguments swapped, and null
 * dates, being least, end last.
 */
package app.expenses.models;

import com.elvavio.normerex.domain.model.myexpenses.Purchase;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class PurchaseDateDescComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues(((Purchase) t2).getDate(), ((Purchase) t).getDate());
    }
}
