package com.elvavio.normerex.ui.roomservice.order

import android.util.Log
import app.ui.base.BaseViewModel

/**
 * The cart rule: an order needs at least one product.
 */
fun hasProducts(productCounts: Map<String, Int>) = productCounts.values.sum() >= 1

/** The screen name reported to the analytics, set by the order screens. */
var BaseViewModel<*>.screenName: String
    get() = ""
    set(value) = setScreenName(value)

/** Debug log of the order screens. */
object Ln {
    fun d(message: String) {
        Log.d("RoomService", message)
    }
}
