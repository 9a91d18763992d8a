/*
 * Declares Retrofit endpoints under user-services/trips/{tripId} for a trip story's photos, its
 * wishlist photos and spa availability. Every call sends the user's token and returns a
 * Result-wrapped Observable, with trip and photo ids passed as path segments. updatePhoto passes
 * the photo data as a String body whose media type comes from its @Headers Content-Type entry.
 */
package app.network.api;

import app.cms.spa.SpaAvailability2;
import app.network.model.face.dto.FaceModelPhotoDto;
import app.network.cms.story.photo.StoryPhotoUpdate;
import app.network.cms.story.photo.WishlistPhoto;
import com.google.gson.JsonObject;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.adapter.rxjava2.Result;

/**
 * Holds all endpoints related to the photos of a trip's story and the spa availability.
 */
public interface TripPhotoApi {

    /**
     * The declared image/jpeg Content-Type overrides the converter's media type for the String
     * body; photoId fills the {sub} segment.
     */
    @Headers({"Content-Type: image/jpeg"})
    @PUT("user-services/trips/{tripId}/story/foto/{sub}")
    Observable<Result<StoryPhotoUpdate>> updatePhoto(@Header("Authorization") String jwtHeader,
                                                @Header("Accept-Language") String language,
                                                @Body String photoBytes,
                                                @Path("tripId") Long tripId,
                                                @Path("sub") Long photoId);

    /**
     * Removes a story photo through the same foto/{sub} path that updatePhoto writes to; no
     * Accept-Language is sent.
     */
    @DELETE("user-services/trips/{tripId}/story/foto/{sub}")
    Observable<Result<JsonObject>> deletePhoto(@Path("tripId") Long tripId, @Path("sub") Long sub,
                                                       @Header("Authorization") String jwtHeader);

    @GET("user-services/trips/{tripId}/story/foto")
    Observable<Result<List<FaceModelPhotoDto>>> getPhotos(@Header("Authorization") String jwtHeader,
                                                      @Header("Accept-Language") String language, @Path("tripId") Long tripId);

    /**
     * Lists the trip's WishlistPhoto entries, localized through Accept-Language.
     */
    @GET("user-services/trips/{tripId}/story/foto/wishlist")
    @Headers({"Content-Type: image/*"})
    Observable<Result<List<WishlistPhoto>>> getWishlistPhotos(@Header("Authorization") String jwtHeader,
                                                                 @Header("Accept-Language") String language, @Path("tripId") Long tripId);

    @POST("user-services/trips/{tripId}/story/foto/wishlist/{photoId}")
    @Headers({"Content-Type: image/*"})
    Observable<Result<JsonObject>> uploadWishlistPhoto(@Header("Authorization") String jwtHeader,
                                                           @Header("Accept-Language") String language,
                                                           @Path("tripId") Long tripId,
                                                           @Path("photoId") String whishlistActivityId);

    /**
     * Uses the foto/photo/{photoId} path with a String id, unlike deletePhoto, which uses
     * foto/{sub} with a Long id.
     */
    @DELETE("user-services/trips/{tripId}/story/foto/photo/{photoId}")
    Observable<Result<JsonObject>> deleteTripPhoto(@Header("Authorization") String jwtHeader,
                                                           @Header("Accept-Language") String language,
                                                           @Path("tripId") Long tripId,
                                                           @Path("photoId") String photoId);

    /**
     * Shares its URL with uploadWishlistPhoto and differs only in using DELETE.
     */
    @DELETE("user-services/trips/{tripId}/story/foto/wishlist/{photoId}")
    @Headers({"Content-Type: image/*"})
    Observable<Result<JsonObject>> deleteWishlistPhoto(@Header("Authorization") String jwtHeader,
                                                               @Header("Accept-Language") String language,
                                                               @Path("tripId") Long tripId,
                                                               @Path("photoId") String whishlistActivityId);

    /**
     * Requests availability for one spa activity of the trip; the reply is a single
     * SpaAvailability2 object.
     */
    @GET("user-services/trips/{tripId}/spa/{activityId}/availability")
    Observable<Result<SpaAvailability2>> getSpaAvailability(@Header("Authorization") String jwtHeader,
                                                               @Header("Accept-Language") String language,
                                                               @Path("tripId") Long tripId,
                                                               @Path("activityId") String activityId);
}
