/*
 * Each serialize call writes to the database as a side effect, and each deserialize call reads
 * from it. A JSON string produced here can therefore be turned back into an Image only while
 * ImageDao still holds the matching row.
 */
package com.elvavio.normerex.domain.persist.serializers

import app.content.dao.ImageDao
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.elvavio.normerex.domain.model.Image
import com.elvavio.normerex.domain.model.ImageFormat
import org.koin.core.KoinComponent
import org.koin.core.inject
import java.lang.reflect.Type

// Images are stored through the DAO; only their fid and format are written into the JSON.
class ImageNotPersistConverter: JsonSerializer<Image>, JsonDeserializer<Image>, KoinComponent {

    /**
     * Resolved lazily from Koin on first use, so Koin must be started before the first conversion
     * runs.
     */
    private val imageDao: ImageDao by inject()

    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext): Image {
        val jsonObject = json.asJsonObject
        // A missing fid or format key makes get return null, so asString fails with a
        // NullPointerException.
        val fid = jsonObject.get("fid").asString
        val formatName = jsonObject.get("format").asString
        val format = ImageFormat.fromString(formatName)
            ?: throw IllegalStateException("Unknown image format in DB: $formatName")

        return imageDao.getImage(fid, format.invoke())
    }

    override fun serialize(src: Image, typeOfSrc: Type?, context: JsonSerializationContext): JsonElement =
        JsonObject().apply {
            addProperty("fid", src.fid)
            addProperty("format", src.format.formatName)
            // The insert runs on every serialize call, so saving the same image twice calls insert
            // twice; the result depends on how the DAO handles conflicts.
            imageDao.insert(src)
        }
}
