/*
 * Declares Retrofit endpoints for the signed-in user: reading and changing the profile and its
 * photo, creating and updating notifications and their settings, and reading trips. Every call
 * sends the token in Authorization and returns a Result-wrapped Observable, so failures reach the
 * caller as values.
 */
package app.network.api;

import app.cms.model.CmsTrip;
import app.profile.CmsNotificationSettings;
import app.profile.UserProfile2;
import app.cms.request.CmsNotificationsPatchParam;
import app.cms.request.CmsNotificationsPostParam;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.adapter.rxjava2.Result;

/**
 * Holds all endpoints related to the user's profile, notifications and trips.
 */
public interface UserApi {

    @GET("users/profile")
    Observable<Result<UserProfile2>> getProfile(@Header("Authorization") String jwtHeader);

    /**
     * Posts to the same users/profile path used for the profile reads and writes; the image/jpeg
     * header sets the media type of the String body.
     */
    @Headers({"Content-Type: image/jpeg"})
    @POST("users/profile")
    Observable<Result<JsonElement>> uploadProfilePhoto(@Header("Authorization") String jwtHeader, @Body String photoBytes);

    /**
     * Sends a PUT whose body is a flat string-to-string JSON object, so only text values can be
     * expressed.
     */
    @Headers({"Content-Type:application/json"})
    @PUT("users/profile")
    Observable<Result<JsonElement>> patchProfile(@Header("Authorization") String jwtHeader,
                                                   @Body Map<String, String> userProfile);

    /**
     * Sends a PATCH with any JsonElement as the body, which allows nested or non-string values
     * that patchProfile's string map cannot carry.
     */
    @Headers({"Content-Type:application/json"})
    @PATCH("users/profile")
    Observable<Result<JsonElement>> replaceProfile(@Header("Authorization") String jwtHeader,
                                                     @Body JsonElement userProfile);

    @Headers({"Content-Type:application/json"})
    @POST("users/notifications")
    Observable<Result<JsonObject>> createNotification(
            @Header("Authorization") String jwtHeader,
            @Body CmsNotificationsPostParam postParam);

    @Headers({"Content-Type:application/json"})
    @PATCH("users/notifications")
    Observable<Result<JsonObject>> updateNotification(
            @Header("Authorization") String jwtHeader,
            @Body CmsNotificationsPatchParam patchParam);

    /**
     * Settings are written with POST and read with GET on the same path, both using the
     * CmsNotificationSettings shape.
     */
    @Headers({"Content-Type:application/json"})
    @POST("users/notifications/settings")
    Observable<Result<JsonObject>> updateNotificationSettings(
            @Header("Authorization") String jwtHeader,
            @Body CmsNotificationSettings patchParam);

    @GET("users/notifications/settings")
    Observable<Result<CmsNotificationSettings>> getNotificationSettings(
            @Header("Authorization") String jwtHeader,
            @Header("Accept-Language") String language);

    /**
     * Fetches one trip by id; getTrips below pages through all of the user's trips.
     */
    @GET("users/trips/{tripId}")
    Observable<Result<CmsTrip>> getTrip(@Header("Authorization") String jwtHeader,
                                           @Header("Accept-Language") String language,
                                           @Path("tripId") Long tripId);

    /**
     * page is a primitive int, so it is always sent; e.g. page 0 requests users/trips?page=0.
     */
    @GET("users/trips")
    Observable<Result<List<CmsTrip>>> getTrips(@Header("Authorization") String jwtHeader,
                                              @Header("Accept-Language") String language,
                                              @Query("page") int page);
}
