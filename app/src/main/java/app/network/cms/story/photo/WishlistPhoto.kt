package app.network.cms.story.photo

import com.google.gson.annotations.SerializedName

/**
 * A favourite photo of the trip story (TripPhotoApi.getWishlistPhotos); only its id is read.
 */
class WishlistPhoto(
    @SerializedName("id") val id: String
)
