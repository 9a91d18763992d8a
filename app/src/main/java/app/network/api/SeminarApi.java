/*
 * Declares Retrofit endpoints for seminar sign-up: listing the user's registrations, registering
 * with a code, and listing, adding or updating attendees. Each call carries the caller's token in
 * Authorization and returns its response inside a Result, so HTTP and I/O failures are handled by
 * the caller.
 */
package app.network.api;

import app.cms.seminar.CmsSeminarAttendee;
import app.cms.seminar.CmsSeminarAttendeePostParam;
import app.cms.seminar.CmsSeminarCodePostParam;
import app.cms.seminar.CmsSeminarDetail;
import app.cms.seminar.CmsSeminarSession;
import com.google.gson.JsonElement;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.adapter.rxjava2.Result;

/**
 * Holds all endpoints related to seminars.
 */

public interface SeminarApi {

    @GET("seminars/registrations")
    Observable<Result<List<CmsSeminarDetail>>> getRegistrations(
            @Header("Authorization") String jwtToken,
            @Header("Accept-Language") String language);

    /**
     * Unlike the other calls here, this one has no Accept-Language header; the code object is
     * serialized as the request body by the configured converter.
     */
    @POST("seminars/registrations")
    Single<Result<CmsSeminarSession>> createRegistration(
            @Body CmsSeminarCodePostParam postParam,
            @Header("Authorization") String jwtToken);

    /**
     * seminarId becomes the seminar query parameter, and a null value omits it.
     */
    @GET("seminars/attendees")
    Observable<Result<List<CmsSeminarAttendee>>> getAttendees(
            @Query("seminar") Long seminarId,
            @Header("Authorization") String jwtToken,
            @Header("Accept-Language") String language);

    @POST("seminars/attendees")
    @Headers("Content-Type:application/json")
    Observable<Result<JsonElement>> addAttendee(
            @Header("Authorization") String jwtToken,
            @Header("Accept-Language") String language,
            @Body CmsSeminarAttendeePostParam postParam);

    @PUT("seminars/attendees")
    @Headers("Content-Type:image/_*")
    Observable<Result<JsonElement>> updateAttendees(
            @Header("Authorization") String jwtToken,
            @Header("Accept-Language") String language,
            @Body String attendeePhoto);
}
