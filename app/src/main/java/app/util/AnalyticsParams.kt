@file:JvmName("AppUtilsKt")
@file:JvmMultifileClass

package app.util

import app.analytics.EcommercePurchaseEvent

/**
 * The parameters of a purchase event: its transaction, affiliation, value and currency (the last
 * two may be missing).
 */
fun toAnalyticsParams(event: EcommercePurchaseEvent): Map<String, String?> =
    mutableMapOf(
        "transaction_id" to event.transactionId,
        "affiliation" to event.affiliation,
        "value" to event.value,
        "currency" to event.currency
    )
