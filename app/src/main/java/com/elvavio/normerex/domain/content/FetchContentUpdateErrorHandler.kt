/*
 * Logs the message of a failed content-update fetch under the cm.content tag; a throwable whose
 * message is null is dropped without any log.
 */
package com.elvavio.normerex.domain.content

import android.util.Log
import io.reactivex.functions.Consumer

object FetchContentUpdateErrorHandler: Consumer<Throwable> {
    override fun accept(e: Throwable) {
        e.message?.let { Log.e("cm.content", it) }
    }
}
