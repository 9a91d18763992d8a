/*
 * Error body returned by the CMS; Gson leaves any field null when its key is absent.
 */
package app.cms.model

import com.google.gson.annotations.SerializedName

data class CmsError(
    @SerializedName(value = "response_status")
    val responseStatus: Int?,
    @SerializedName(value = "message")
    val message: String?,
    @SerializedName(value = "code")
    val code: Int?
)
