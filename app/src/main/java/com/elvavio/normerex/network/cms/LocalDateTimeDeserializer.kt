/*
 * Gson deserializer that reads a JSON string holding a date-time with an offset or zone and
 * returns it as a LocalDateTime, dropping the zone. It is typed as JsonDeserializer<Any>, so it
 * can be registered for any target type.
 */
package com.elvavio.normerex.network.cms

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

import org.threeten.bp.ZonedDateTime

class LocalDateTimeDeserializer : JsonDeserializer<Any> {
    override fun deserialize(json: JsonElement,
                   typeOfT: Type,
                   context: JsonDeserializationContext): Any {

        // The wall-clock time is kept, not converted: "2020-03-01T10:15:30+01:00" yields
        // 2020-03-01T10:15:30. A non-primitive element, or text without an offset, throws instead
        // of returning.
        return ZonedDateTime.parse(json.asJsonPrimitive.asString).toLocalDateTime()
    }
}
