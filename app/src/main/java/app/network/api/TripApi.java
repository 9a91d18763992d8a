/*
 * Declares Retrofit endpoints scoped to one trip under users/trips/{tripId}: traits, bookings,
 * wishlist, trait-based activities, expenses, contextual messages, live requests, tribe members,
 * story entries and GM activities. Every call needs the trip id as a path segment and the user's
 * token in Authorization, and most also pass Accept-Language. Nothing is sent until the returned
 * Observable is subscribed. Each reply arrives inside a Result, so HTTP errors and I/O failures
 * are inspected by the caller instead of ending the stream.
 */
package app.network.api;

import app.cms.model.CmsLiveRequest;
import app.cms.booking.param.CmsBookPostActivityParam;
import app.cms.booking.param.CmsBookPostSpaParam;
import app.cms.booking.param.CmsBookTimeslotPostParam;
import app.cms.booking.param.CmsBooking;
import app.cms.dto.block.CmsJustForYouBlock;
import app.cms.dto.block.CmsWishList;
import app.cms.expenses.CmsExpenses;
import app.cms.gm.CmsVelroTroActivity;
import cms.message.CmsContextualMessages;
import app.profile.CmsTribeMember;
import app.cms.request.CmsCyraLorPostParam;
import app.cms.request.CmsGmActivitiesPostParam;
import app.cms.request.CmsLiveRequestPostParam;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.adapter.rxjava2.Result;

/**
 * Holds all endpoints related to the user's trips.
 */
public interface TripApi {

    /**
     * Posts the traits as a JSON object of name-to-integer pairs, e.g. a map holding a=3 becomes
     * the body {"a":3}; getTraits reads the same Map shape back from this path.
     */
    @POST("users/trips/{tripId}/traits")
    @Headers("Content-Type:application/json")
    Observable<Result<JsonElement>> updateTraits(@Header("Authorization") String jwtHeader,
                                                   @Path("tripId") Long tripId,
                                                   @Body Map<String, Integer> traits);

    /**
     * The body is deserialized straight into a Map, so a trait absent from the reply is simply
     * missing, and a lookup for it yields null.
     */
    @GET("users/trips/{tripId}/traits")
    Observable<Result<Map<String, Integer>>> getTraits(@Header("Authorization") String jwtHeader,
                                                          @Path("tripId") Long tripId);

    /**
     * Lists the trip's bookings; the three create methods below post to this same path.
     */
    @GET("users/trips/{tripId}/bookings")
    Observable<Result<List<CmsBooking>>> getBookings(@Path("tripId") Long tripId,
                                                        @Header("Authorization") String jwtHeader,
                                                        @Header("Accept-Language") String language);


    /**
     * createBooking, createBookingDetailed and createBookingRequest share this URL and these
     * headers and differ only in the body type, so what is booked depends only on which param
     * object is serialized.
     */
    @Headers("Content-Type:application/json")
    @POST("users/trips/{tripId}/bookings")
    Observable<Result<CmsBooking>> createBooking(@Path("tripId") Long tripId,
                                                    @Header("Authorization") String jwtHeader,
                                                    @Header("Accept-Language") String language,
                                                    @Body CmsBookTimeslotPostParam param);

    /**
     * Same request as createBooking, with the activity parameter object as the body.
     */
    @Headers("Content-Type:application/json")
    @POST("users/trips/{tripId}/bookings")
    Observable<Result<CmsBooking>> createBookingDetailed(@Path("tripId") Long tripId,
                                                            @Header("Authorization") String jwtHeader,
                                                            @Header("Accept-Language") String language,
                                                            @Body CmsBookPostActivityParam param);

    /**
     * Same request again with the spa parameter object; in all three cases the reply is parsed as
     * a single CmsBooking.
     */
    @Headers("Content-Type:application/json")
    @POST("users/trips/{tripId}/bookings")
    Observable<Result<CmsBooking>> createBookingRequest(@Path("tripId") Long tripId,
                                                           @Header("Authorization") String jwtHeader,
                                                           @Header("Accept-Language") String language,
                                                           @Body CmsBookPostSpaParam param);

    /**
     * The booking to delete is chosen by the id query parameter, not a path segment; a null
     * occurrenceId omits it, and the DELETE then targets the bare bookings path.
     */
    @DELETE("users/trips/{tripId}/bookings")
    Observable<Result<JsonObject>> deleteBooking(@Path("tripId") Long tripId,
                                                         @Header("Authorization") String jwtHeader,
                                                         @Query("id") String occurrenceId);

    @GET("users/trips/{tripId}/wishlist")
    Observable<Result<List<CmsWishList>>> getWishlist(@Header("Authorization") String jwtHeader,
                                                          @Header("Accept-Language") String language,
                                                          @Path("tripId") Long tripId);

    /**
     * Adding and removing a wishlist item use the same URL with PUT and DELETE, and neither sends
     * a body, so the content id alone identifies the item.
     */
    @PUT("users/trips/{tripId}/wishlist/{contentId}")
    Observable<Result<JsonElement>> updateWishlistItem(@Path("tripId") Long tripId,
                                                         @Path("contentId") String contentId,
                                                         @Header("Authorization") String jwtHeader);

    /**
     * Mirrors updateWishlistItem; both need a non-null contentId, because Retrofit rejects null
     * path values.
     */
    @DELETE("users/trips/{tripId}/wishlist/{contentId}")
    Observable<Result<JsonElement>> deleteWishlistItem(@Path("tripId") Long tripId,
                                                             @Path("contentId") String contentId,
                                                             @Header("Authorization") String jwtHeader);

    @GET("users/trips/{tripId}/activities-by-traits")
    Observable<Result<List<CmsJustForYouBlock>>> getActivitiesByTraits (
            @Header("Authorization") String jwtHeader,
            @Header("Accept-Language") String language,
            @Path("tripId") Long tripId);

    /**
     * Returns one CmsExpenses object for the whole trip rather than a list.
     */
    @GET("users/trips/{tripId}/expenses")
    Observable<Result<CmsExpenses>> getExpenses(@Header("Authorization") String jwtHeader,
                                                           @Header("Accept-Language") String language, @Path("tripId") Long tripId);

    /**
     * Returns one CmsContextualMessages object for the trip, localized through Accept-Language.
     */
    @GET("users/trips/{tripId}/contextual-messages")
    Observable<Result<CmsContextualMessages>> getContextualMessages(@Header("Authorization") String jwtHeader,
                                                                           @Header("Accept-Language") String language, @Path("tripId") Long tripId);

    /**
     * Posting and listing live requests share this path; the post reply is left as a raw
     * JsonElement, while getLiveRequests is typed as a list of CmsLiveRequest.
     */
    @POST("users/trips/{tripId}/liverequest")
    Observable<Result<JsonElement>> createLiveRequest(@Header("Authorization") String jwtHeader,
                                                        @Header("Accept-Language") String language,
                                                        @Path("tripId") Long tripId,
                                                        @Body CmsLiveRequestPostParam postParam);

    @GET("users/trips/{tripId}/liverequest")
    Observable<Result<List<CmsLiveRequest>>> getLiveRequests(@Header("Authorization") String jwtHeader,
                                                                    @Header("Accept-Language") String language,
                                                                    @Path("tripId") Long tripId);

    /**
     * Unlike most trip calls, this one sends no Accept-Language header, only the token and the
     * trip id.
     */
    @GET("users/trips/{tripId}/tribe")
    Observable<Result<List<CmsTribeMember>>> getTribe(@Header("Authorization") String jwtHeader,
                                                             @Path("tripId") Long tripId);

    /**
     * The response is a map from String keys to CmsVelroTroActivity values.
     */
    @POST("users/trips/{tripId}/gm-activities")
    Observable<Result<Map<String, CmsVelroTroActivity>>> createGmActivities(@Header("Authorization") String jwtHeader,
                                                                                @Header("Accept-Language") String language,
                                                                                @Path("tripId") Long tripId, @Body CmsGmActivitiesPostParam param);

    /**
     * Story entries come back as raw JsonObject items, and the caller parses each entry itself.
     */
    @GET("users/trips/{tripId}/story")
    Observable<Result<List<JsonObject>>> getStory(@Header("Authorization") String jwtHeader,
                                                          @Header("Accept-Language") String language,
                                                          @Path("tripId") Long tripId);

    /**
     * Targets one activity inside the trip, so both tripId and activityId are path segments and
     * must be non-null; the parameter object is serialized as the JSON body.
     */
    @Headers("Content-Type:application/json")
    @POST("users/trips/{tripId}/activities/{activityId}/create-gm-activity")
    Observable<Result<JsonObject>> createGmActivity(@Path("tripId") Long tripId,
                                                       @Header("Authorization") String jwtHeader,
                                                       @Header("Accept-Language") String language,
                                                       @Path("activityId") String activityId,
                                                       @Body CmsCyraLorPostParam cmsCyraLorPostParam);
}
