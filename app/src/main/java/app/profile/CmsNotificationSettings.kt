/*
 * Holds four notification settings read from JSON, each stored as an Int rather than a Boolean.
 */
package app.profile

import com.google.gson.annotations.SerializedName

/**
 * Under Gson, any missing key leaves its field at 0.
 */
data class CmsNotificationSettings(
    @SerializedName("invitations") val invitations: Int,
    @SerializedName("photosVideos") val photosVideos: Int,
    @SerializedName("reminder") val reminder: Int,
    @SerializedName("suggestions") val suggestions: Int
)
