package app.network.api;

import app.cms.seminar.CmsSeminarAttendee;
import app.cms.seminar.CmsSeminarAttendeePostParam;
import app.cms.seminar.CmsSeminarCodePostParam;
import app.cms.seminar.CmsSeminarDetail;
import app.cms.seminar.CmsSeminarSession;
import i.f.d.q;

import java.util.List;

import q2.b.h;
import q2.b.n;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import w2.g0.a.d;

/**
 * Holds all endpoints related to seminars.
 */

public interface SeminarApi {

    @GET("seminars/registrations")
    h<d<List<CmsSeminarDetail>>> getRegistrations(
            @Header("Authorization") String jwtToken,
            @Header("Accept-Language") String language);

    /**
     * Sends no Accept-Language header, unlike the other seminar calls.
     */
    @POST("seminars/registrations")
    n<d<CmsSeminarSession>> createRegistration(
            @Body CmsSeminarCodePostParam postParam,
            @Header("Authorization") String jwtToken);

    /**
     * seminarId is a query parameter, so a null value leaves it out of the URL.
     */
    @GET("seminars/attendees")
    h<d<List<CmsSeminarAttendee>>> getAttendees(
            @Query("seminar") Long seminarId,
            @Header("Authorization") String jwtToken,
            @Header("Accept-Language") String language);

    /**
     * Content-Type is fixed here; the Retrofit instance's converter serializes the body.
     */
    @POST("seminars/attendees")
    @Headers("Content-Type:application/json")
    h<d<q>> addAttendee(
            @Header("Authorization") String jwtToken,
            @Header("Accept-Language") String language,
            @Body CmsSeminarAttendeePostParam postParam);

    /**
     * The photo is sent as a String body under a static image content type rather than as JSON.
     */
    @PUT("seminars/attendees")
    @Headers("Content-Type:image/_*")
    h<d<q>> updateAttendees(
            @Header("Authorization") String jwtToken,
            @Header("Accept-Language") String language,
            @Body String attendeePhoto);
}
