/*
 * Gson model of a story's media item: an optional description and an optional CmsFile.
 */
package app.cms.story

import app.cms.model.CmsFile
import com.google.gson.annotations.SerializedName

data class ContentMedia(
	@SerializedName("description")
	val description: String?,
	@SerializedName("file")
	val file: CmsFile?
) {
	override fun toString(): String =
		"CmsContentMedia(description=$description, file=$file)"
}
