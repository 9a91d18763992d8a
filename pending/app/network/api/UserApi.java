package app.network.api;

import app.cms.model.CmsTrip;
import app.profile.CmsNotificationSettings;
import app.profile.UserProfile2;
import app.cms.request.CmsNotificationsPatchParam;
import app.cms.request.CmsNotificationsPostParam;
import i.f.d.q;
import i.f.d.t;

import java.util.List;
import java.util.Map;

import q2.b.h;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import w2.g0.a.d;

/**
 * Holds all endpoints related to the user's profile, notifications and trips.
 */
public interface UserApi {

    @GET("users/profile")
    h<d<UserProfile2>> getProfile(@Header("Authorization") String jwtHeader);

    /**
     * The photo is sent as a String body with a fixed JPEG content type. It posts to the same path
     * that getProfile reads.
     */
    @Headers({"Content-Type: image/jpeg"})
    @POST("users/profile")
    h<d<q>> uploadProfilePhoto(@Header("Authorization") String jwtHeader, @Body String photoBytes);

    /**
     * Sends the profile as a flat String-to-String map.
     */
    @Headers({"Content-Type:application/json"})
    @PUT("users/profile")
    h<d<q>> patchProfile(@Header("Authorization") String jwtHeader,
                                                   @Body Map<String, String> userProfile);

    @Headers({"Content-Type:application/json"})
    @PATCH("users/profile")
    h<d<q>> replaceProfile(@Header("Authorization") String jwtHeader,
                                                     @Body q userProfile);

    /**
     * Same path as updateNotification; only the HTTP method and the body class differ.
     */
    @Headers({"Content-Type:application/json"})
    @POST("users/notifications")
    h<d<t>> createNotification(
            @Header("Authorization") String jwtHeader,
            @Body CmsNotificationsPostParam postParam);

    @Headers({"Content-Type:application/json"})
    @PATCH("users/notifications")
    h<d<t>> updateNotification(
            @Header("Authorization") String jwtHeader,
            @Body CmsNotificationsPatchParam patchParam);

    /**
     * Settings are written with POST, using the same class that getNotificationSettings returns.
     */
    @Headers({"Content-Type:application/json"})
    @POST("users/notifications/settings")
    h<d<t>> updateNotificationSettings(
            @Header("Authorization") String jwtHeader,
            @Body CmsNotificationSettings patchParam);

    @GET("users/notifications/settings")
    h<d<CmsNotificationSettings>> getNotificationSettings(
            @Header("Authorization") String jwtHeader,
            @Header("Accept-Language") String language);

    @GET("users/trips/{tripId}")
    h<d<CmsTrip>> getTrip(@Header("Authorization") String jwtHeader,
                                           @Header("Accept-Language") String language,
                                           @Path("tripId") Long tripId);

    /**
     * page is a primitive int, so the query parameter is always sent and can never be omitted.
     */
    @GET("users/trips")
    h<d<List<CmsTrip>>> getTrips(@Header("Authorization") String jwtHeader,
                                              @Header("Accept-Language") String language,
                                              @Query("page") int page);
}
