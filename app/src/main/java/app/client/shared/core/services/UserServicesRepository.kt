package app.client.shared.core.services

import app.booking2.BookingRepository
import app.booking2.StoryElementMapper
import app.network.api.TripPhotoApi
import app.network.client.Resource
import app.trip.sync.AuthHeaderProvider
import app.trip.sync.NetworkFetcher
import com.elvavio.normerex.domain.model.NoValue
import com.elvavio.normerex.domain.model.story.FaceUrl
import com.elvavio.normerex.domain.model.story.StoryElement
import io.reactivex.Observable

/**
 * The guest's services of a trip: its story (past bookings and photos) with the favourite photos
 * flagged from favoritesCache, and the face photo url once known.
 */
class UserServicesRepository(
    val api: TripPhotoApi,
    private val bookingRepository: BookingRepository,
    private val networkParameters: AuthHeaderProvider,
    private val networkCaller: NetworkFetcher
) {
    var faceUrl: FaceUrl? = null

    val favoritesCache: MutableSet<String> = mutableSetOf()

    /**
     * The favourite photo ids of the trip; a success replaces favoritesCache.
     */
    fun favorites(tripId: Long): Observable<Resource<List<String>>> =
        networkCaller.fetchListMapped("cm.user-services", api.getWishlistPhotos(
            networkParameters.authorizationHeader(), networkParameters.acceptLanguage(), tripId)) { it.id }
            .doOnNext { resource ->
                if (resource is Resource.Success) {
                    favoritesCache.clear()
                    favoritesCache.addAll(resource.data ?: emptyList())
                }
            }

    /**
     * The trip's story, fetched after its favourites; elements of an unknown type are dropped.
     */
    fun story(tripId: Long): Observable<Resource<List<StoryElement>>> =
        favorites(tripId).flatMap {
            networkCaller.fetchListMapped("cm.trip", bookingRepository.api.getStory(
                networkParameters.authorizationHeader(), networkParameters.acceptLanguage(), tripId), StoryElementMapper(bookingRepository))
        }.map { resource ->
            when (resource) {
                is Resource.Success -> Resource.Success(applyFavorites(resource.data?.filterNotNull() ?: emptyList()))
                is Resource.Error -> resource.retype<List<StoryElement>>() as Resource<List<StoryElement>>
            }
        }

    /**
     * Adds the photo to the trip's favourites.
     */
    fun addFavorite(tripId: Long, photoId: String): Observable<Resource<NoValue>> =
        networkCaller.fetchMapped("cm.user-services", api.uploadWishlistPhoto(
            networkParameters.authorizationHeader(), networkParameters.acceptLanguage(), tripId, photoId)) { NoValue }

    /**
     * Removes the photo from the trip's favourites.
     */
    fun removeFavorite(tripId: Long, photoId: String): Observable<Resource<NoValue>> =
        networkCaller.fetchMapped("cm.user-services", api.deleteWishlistPhoto(
            networkParameters.authorizationHeader(), networkParameters.acceptLanguage(), tripId, photoId)) { NoValue }

    /**
     * Flags each photo whose id is in favoritesCache.
     */
    fun applyFavorites(elements: List<StoryElement>): List<StoryElement> =
        elements.map { element ->
            if (element is StoryElement.PhotoFosun) element.copy(isFavorite = favoritesCache.contains(element.id)) else element
        }

    /**
     * The activity the face photo was last taken for; cleared with faceUrl once the popin shows.
     */
    var lastActivityId: String? = null

    /**
     * Reports the photo: it is taken out of the trip's story.
     */
    fun reportPhoto(tripId: Long, photoId: String): Observable<Resource<NoValue>> =
        networkCaller.fetchMapped("cm.user-services", api.deleteTripPhoto(
            networkParameters.authorizationHeader(), networkParameters.acceptLanguage(), tripId, photoId)) { NoValue }

    /**
     * Deletes the face photo of the traveller sub.
     */
    fun deleteFaceModel(tripId: Long, sub: Long): Observable<Resource<NoValue>> =
        networkCaller.fetchMapped("cm.user-services", api.deletePhoto(
            tripId, sub, networkParameters.authorizationHeader())) { NoValue }

    /**
     * Sends the face photo (a Base64 picture) of the traveller subId for the trip.
     */
    fun submitFaceImageNormeRex(encodedImage: String, tripId: Long, subId: Long?): Observable<Resource<Unit>> =
        networkCaller.fetchMapped("cm.user-services", api.updatePhoto(
            networkParameters.authorizationHeader(), networkParameters.acceptLanguage(), encodedImage, tripId, subId)) { Unit }
}
