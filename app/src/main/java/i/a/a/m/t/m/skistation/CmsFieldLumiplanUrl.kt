/*
 * Gson fills this nullable title and uri pair from matching JSON keys.
 */
package i.a.a.m.t.m.skistation

import com.google.gson.annotations.SerializedName

data class CmsFieldLumiplanUrl(
        @SerializedName("title") val title: String?,
        @SerializedName("uri") val uri: String?
)
