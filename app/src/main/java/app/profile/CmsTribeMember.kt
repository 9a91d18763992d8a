/*
 * Describes one tribe member with names, a picture value, two access flags and an Int read from
 * the sub key.
 */
package app.profile

import com.google.gson.annotations.SerializedName

/**
 * The flags and sub are non-null primitives, so Gson leaves them false and 0 when their keys are
 * missing.
 */
data class CmsTribeMember(
    @SerializedName("firstName") val firstName: String?,
    @SerializedName("isScheduleAccessible") val isScheduleAccessible: Boolean,
    @SerializedName("isStoryAccessible") val isStoryAccessible: Boolean,
    @SerializedName("lastName") val lastName: String?,
    @SerializedName("picture") val picture: String?,
    @SerializedName("sub") val sub: Int
)
