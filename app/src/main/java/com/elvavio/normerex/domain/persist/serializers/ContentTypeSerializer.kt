/*
 * Reads a ContentType from a JSON string through ContentType.fromString and throws
 * IllegalStateException for unknown names. Writes a ContentType as whatever src.invoke() returns.
 */
package com.elvavio.normerex.domain.persist.serializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.elvavio.normerex.domain.model.content.ContentType
import java.lang.reflect.Type

class ContentTypeSerializer: JsonDeserializer<ContentType>, JsonSerializer<ContentType> {

    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext): ContentType {
        val className = json.asString.toString()
        return ContentType.fromString(className) ?: throw IllegalStateException("Unknown type: $className")
    }

    /**
     * A written value reads back only if ContentType.fromString accepts what invoke() produced
     * here.
     */
    override fun serialize(src: ContentType, typeOfSrc: Type?, context: JsonSerializationContext): JsonElement =
        context.serialize(src.invoke())
}
