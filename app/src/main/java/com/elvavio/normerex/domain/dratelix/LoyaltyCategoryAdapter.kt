/*
 * Gson adapter that reads and writes LoyaltyCategory as a JSON object with label and categoryId
 * strings. serialize writes src.code as categoryId. deserialize maps only PLATINUM and GOLD back
 * to subtypes, so any other code reads back as null.
 */
package com.elvavio.normerex.domain.dratelix

import app.dratelix.LoyaltyCategory
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class LoyaltyCategoryAdapter : JsonDeserializer<LoyaltyCategory>, JsonSerializer<LoyaltyCategory> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): LoyaltyCategory? {
        // A missing label or categoryId gives null instead of an exception.
        val label = json.asJsonObject.get("label")?.asString ?: return null
        val categoryId = json.asJsonObject.get("categoryId")?.asString ?: return null
        // Example: categoryId "GOLD" with label "Gold" gives LoyaltyCategory.Gold("Gold"), and any
        // other id gives null.
        return when (categoryId) {
            "PLATINUM" -> LoyaltyCategory.Platinum(label)
            "GOLD" -> LoyaltyCategory.Gold(label)
            else -> null
        }
    }

    override fun serialize(src: LoyaltyCategory, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        val jsonObject = JsonObject()
        jsonObject.addProperty("label", src.label)
        jsonObject.addProperty("categoryId", src.code)
        return jsonObject
    }

}
