/*
 * Holds one childcare node read from JSON by Gson, with each property bound to a field key through
 * @SerializedName. Paragraphs stay as raw JsonElement trees. Only status is a non-null type.
 * Language, type, change time, resort and slug are private, so outside code sees them only through
 * toString.
 */
package app.cms.model

import com.google.gson.annotations.SerializedName

data class Childcare2(

	@SerializedName("nid")
	val nodeId: String?,

	@SerializedName("langcode")
	private val langCode: String?,

	@SerializedName("type")
	private val type: String?,

	@SerializedName("status")
	val status: Boolean,

	@SerializedName("title")
	val title: String?,

	@SerializedName("changed")
	private val changed: String?,

	@SerializedName("field_description")
	val description: String?,

	@SerializedName("field_image")
	val image: CmsImage?,

	@SerializedName("field_paragraphs")
	val paragraphs: List<com.google.gson.JsonElement>?,

	@SerializedName("field_resort")
	private val resort: String?,

	@SerializedName("field_title_slug")
	private val titleSlug: String?
) {

	/**
	 * Prints under the label CmsChildcare with JSON-style key names, and includes the private
	 * properties that callers cannot read otherwise.
	 */
	override fun toString(): String =
		"CmsChildcare(nid=$nodeId, langcode=$langCode, type=$type, status=$status, title=$title, " +
			"changed=$changed, fieldDescription=$description, fieldImage=$image, " +
			"fieldParagraphs=$paragraphs, fieldResort=$resort, fieldTitleSlug=$titleSlug)"
}
