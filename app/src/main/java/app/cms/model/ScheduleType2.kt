/*
 * Holds a schedule type entry: a text id, a name, and tid and vid, each kept as the string read
 * from its JSON key.
 */
package app.cms.model

import com.google.gson.annotations.SerializedName

data class ScheduleType2(

	@SerializedName("field_text_id")
	val fieldTextId: String?,

	@SerializedName("name")
	val name: String?,

	@SerializedName("tid")
	val tid: String?,

	@SerializedName("vid")
	val vid: String?
) {

	override fun toString(): String =
		"CmsScheduleType(fieldTextId=$fieldTextId, name=$name, tid=$tid, vid=$vid)"
}
