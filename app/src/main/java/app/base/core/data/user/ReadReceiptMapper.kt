package app.base.core.data.user

import com.elvavio.normerex.domain.model.NoValue
import com.google.gson.JsonObject

/**
 * The answer to a read receipt (the patched notification) carries nothing the app keeps.
 */
object ReadReceiptMapper : (JsonObject) -> NoValue {

    override fun invoke(notification: JsonObject): NoValue = NoValue
}
