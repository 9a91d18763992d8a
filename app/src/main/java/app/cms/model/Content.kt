/*
 * Holds a short node summary: id, type, title and description, each bound to its JSON key. The
 * slug is private and shows up only in toString.
 */
package app.cms.model

import com.google.gson.annotations.SerializedName

data class Content(

	@SerializedName("nid")
	val nodeId: String?,

	@SerializedName("type")
	val type: String?,

	@SerializedName("title")
	val title: String?,

	@SerializedName("description")
	val description: String?,

	@SerializedName("field_title_slug")
	private val titleSlug: String?
) {

	override fun toString(): String =
		"CmsContent(nid=$nodeId, type=$type, title=$title, description=$description, fieldTitleSlug=$titleSlug)"
}
