/*
 * Gson fills this from JSON; width and height stay strings, and as no data class it compares by
 * reference.
 */
package app.cms.model

import com.google.gson.annotations.SerializedName

class CmsImage(
  @SerializedName("alt")    val alt   : String?,
  @SerializedName("title")  val title : String?,
  @SerializedName("width")  val width : String?,
  @SerializedName("height") val height: String?,
  @SerializedName("file")   val file  : CmsFile?
)
