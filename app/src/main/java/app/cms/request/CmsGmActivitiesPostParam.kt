/*
 * Wraps a list of string ids, which Gson writes as a JSON array under "ids".
 */
package app.cms.request

import com.google.gson.annotations.SerializedName

data class CmsGmActivitiesPostParam(
    @SerializedName("ids") val ids: List<String>
)
