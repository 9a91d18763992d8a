package app.network.model.face.dto

import com.google.gson.annotations.SerializedName

/**
 * A traveller of the trip with the url of its face photo (TripPhotoApi.getPhotos); the url is
 * null until a face photo is sent.
 */
class FaceModelPhotoDto(
    @SerializedName("picture") val url: String?,
    @SerializedName("firstName") val firstName: String?,
    @SerializedName("lastName") val lastName: String?,
    @SerializedName("sub") val id: Long
)
