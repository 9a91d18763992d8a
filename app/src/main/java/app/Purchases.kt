package app

import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.myexpenses.OperationType
import com.elvavio.normerex.domain.model.myexpenses.Purchase

/**
 * The price with its currency; whole amounts are shown without decimals, as the balance is.
 */
fun Purchase.formatPriceAndCurrency(): String =
    when (Math.floor(price.amountWithDiscount) == price.amountWithDiscount) {
        true -> String.format("%d", price.amountWithDiscount.toLong()) + " " + price.currency
        false -> String.format("%.2f", price.amountWithDiscount) + " " + price.currency
    }

/**
 * The colour resource of the price: credits stand out from purchases.
 */
fun Purchase.textColor(): Int =
    when (type) {
        OperationType.CREDIT -> R.color.turquoise_light
        else -> R.color.expense_purchase
    }
