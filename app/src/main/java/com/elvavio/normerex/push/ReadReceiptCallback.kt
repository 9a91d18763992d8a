/*
 * Consumer for the read-receipt request sent by ActionBroadcastReceiver: a Resource.Error result
 * is logged with the notification id, and every other result is ignored.
 */
package com.elvavio.normerex.push

import android.util.Log

import app.network.client.Resource

import io.reactivex.functions.Consumer

class ReadReceiptCallback(private val notificationId: String): Consumer<Any> {
    override fun accept(result: Any) {
        if (result is Resource.Error<*>) {
            Log.e("cm.firebase", "Error sending read receipt sent for: $notificationId")
        }
    }
}
