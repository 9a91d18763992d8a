/*
 * Carries one menu product tag term deserialized by Gson, with translation metadata, a pictogram,
 * two description fields and parent ids. Reference values such as tid, parent and weight stay
 * strings or null, so callers parse them themselves.
 */
package app.cms.model2

import app.cms.model.CmsImage
import com.google.gson.annotations.SerializedName

/**
 * The three Boolean properties are non-null primitives, so Gson reads an absent key as false
 * rather than null; parent holds a list of ids, and data class equality compares all seventeen
 * properties, including the loosely typed description.
 */
data class CmsMenuProductTag(
        @SerializedName("changed") val changed: String?,
        @SerializedName("content_translation_created") val contentTranslationCreated: String?,
        @SerializedName("content_translation_outdated") val contentTranslationOutdated: Boolean,
        @SerializedName("content_translation_source") val contentTranslationSource: String?,
        @SerializedName("content_translation_uid") val contentTranslationUid: String?,
        @SerializedName("default_langcode") val defaultLangcode: Boolean,
        @SerializedName("description") val description: Any?,
        @SerializedName("field_description") val fieldDescription: String?,
        @SerializedName("field_picto") val fieldPicto: CmsImage?,
        @SerializedName("field_text_id") val fieldTextId: String?,
        @SerializedName("langcode") val langcode: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("parent") val parent: List<String>?,
        @SerializedName("status") val status: Boolean,
        @SerializedName("tid") val tid: String?,
        @SerializedName("vid") val vid: String?,
        @SerializedName("weight") val weight: String?
)
