/*
 * Carries one user read from JSON by Gson; names and picture may be null, while a missing sub
 * reads as 0.
 */
package app.cms.gm

import com.google.gson.annotations.SerializedName

data class CmsGmActivityUser(
        @SerializedName("given_name") val givenName: String?,
        @SerializedName("family_name") val familyName: String?,
        @SerializedName("sub") val sub: Long,
        @SerializedName("picture") val picture: String?
)
