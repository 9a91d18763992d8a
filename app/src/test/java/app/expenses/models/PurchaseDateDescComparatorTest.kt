/*
 * Sorts three purchases with PurchaseDateDescComparator and checks that they come out by date,
 * latest first.
 */
package app.expenses.models

import com.elvavio.normerex.domain.model.myexpenses.MoneyAmount
import com.elvavio.normerex.domain.model.myexpenses.OperationType
import com.elvavio.normerex.domain.model.myexpenses.Purchase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.threeten.bp.Instant

/**
 * Every expenses tab lists the purchases newest first.
 */
class PurchaseDateDescComparatorTest {

    /**
     * Purchases differ only in label and date; the operation type and amount are the same, so only
     * the date can decide the order.
     */
    private fun purchase(label: String, date: String) =
        Purchase(label, null, Instant.parse(date), OperationType.PURCHASE, MoneyAmount(12.5, "EUR"))

    @Test
    fun sortsNewestFirst() {
        // The input is neither ascending nor descending, so keeping the input order or reversing
        // it would both fail the check.
        val purchases = listOf(purchase("Bar", "2026-12-01T20:00:00Z"), purchase("Spa", "2026-12-03T10:00:00Z"), purchase("Shop", "2026-12-02T09:00:00Z"))
        assertEquals(listOf("Spa", "Shop", "Bar"), purchases.sortedWith(PurchaseDateDescComparator()).map { it.categoryLabel })
    }
}
