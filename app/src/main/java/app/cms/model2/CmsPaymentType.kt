/*
 * Holds one payment type term as Gson deserializes it, with the same translation and parent fields
 * as CmsMenuProductTag but without a pictogram or field description.
 */
package app.cms.model2

import com.google.gson.annotations.SerializedName

/**
 * weight arrives as a string, so sorting it as text puts "10" before "9";
 * contentTranslationOutdated, defaultLangcode and status become false when their keys are missing.
 */
data class CmsPaymentType(
        @SerializedName("changed") val changed: String?,
        @SerializedName("content_translation_created") val contentTranslationCreated: String?,
        @SerializedName("content_translation_outdated") val contentTranslationOutdated: Boolean,
        @SerializedName("content_translation_source") val contentTranslationSource: String?,
        @SerializedName("content_translation_uid") val contentTranslationUid: String?,
        @SerializedName("default_langcode") val defaultLangcode: Boolean,
        @SerializedName("description") val description: Any?,
        @SerializedName("field_text_id") val fieldTextId: String?,
        @SerializedName("langcode") val langcode: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("parent") val parent: List<String>?,
        @SerializedName("status") val status: Boolean,
        @SerializedName("tid") val tid: String?,
        @SerializedName("vid") val vid: String?,
        @SerializedName("weight") val weight: String?
)
