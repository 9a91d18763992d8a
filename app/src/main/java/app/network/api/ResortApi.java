/*
 * Declares Retrofit endpoints for resort-scoped reads: resort records, activities and their
 * timeslots, CMS contents, weather, question lists, terms of use, taxonomies and content change
 * feeds. A method only builds a request, and nothing is sent until the returned Single or
 * Observable is subscribed. Each response comes wrapped in Result, so transport failures and
 * non-2xx replies reach the caller as values instead of ending the stream with an error. Most
 * calls are localized through Accept-Language. Only the two content listings and the deprecated
 * single-content lookup also carry an Authorization header.
 */
package app.network.api;

import app.cms.model.CmsGeneralTerms;
import app.cms.model.CmsSellaRex;
import app.cms.model.Timeslot2;
import app.cms.model3.CmsActivities;
import app.cms.content.CmsContentUpdate;
import app.cms.link.CmsResort;
import i.a.a.m.t.m.skiweather.SkiWeather;
import app.weather.Weather2;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.adapter.rxjava2.Result;

/**
 * Holds all endpoints related to the resorts (e.g. contents, ski weather, etc).
 */

public interface ResortApi {
    @GET("resorts/{resortId}")
    Single<Result<CmsResort>> getResort(
            @Header("Accept-Language") String language,
            @Path("resortId") String resortId);

    @GET("resorts")
    Single<Result<List<CmsResort>>> getResorts(
            @Header("Accept-Language") String language);

    /**
     * The date bounds and filters are query parameters, which Retrofit leaves out when null, so a
     * null argument widens the request instead of failing; the LocalDateTime values are rendered
     * by the Retrofit instance's string converter or, without one, by toString().
     */
    @GET("resorts/{resortId}/activities")
    Single<Result<CmsActivities>> getActivities(
            @Path("resortId") String resortId,
            @Header("Accept-Language") String language,
            @Query("fromDate") org.threeten.bp.LocalDateTime fromDate,
            @Query("toDate") org.threeten.bp.LocalDateTime toDate,
            @Query("userCreated") Boolean userCreated,
            @Query("scheduleType") Integer scheduleType,
            @Query("activityCategory") String category);

    /**
     * Takes exactly the same arguments as getActivities and differs only in the activities-nocache
     * path, so callers can switch between the two without reshaping the request.
     */
    @GET("resorts/{resortId}/activities-nocache")
    Single<Result<CmsActivities>> getActivitiesNoCache(
            @Path("resortId") String resortId,
            @Header("Accept-Language") String language,
            @Query("fromDate") org.threeten.bp.LocalDateTime fromDate,
            @Query("toDate") org.threeten.bp.LocalDateTime toDate,
            @Query("userCreated") Boolean userCreated,
            @Query("scheduleType") Integer scheduleType,
            @Query("activityCategory") String category);

    /**
     * Uses the same URL as getTimeslotsSimple and adds date and gender filters; note that genderId
     * travels under the query name EmployeeGenderID.
     */
    @GET("resorts/{resortId}/activities/{activityId}/timeslots")
    Observable<Result<List<Timeslot2>>> getTimeslots(
            @Path("resortId") String resortId,
            @Path("activityId") String activityId,
            @Header("Accept-Language") String language,
            @Query("fromDate") org.threeten.bp.LocalDateTime fromDate,
            @Query("toDate") org.threeten.bp.LocalDateTime toDate,
            @Query("EmployeeGenderID") Integer genderId);

    /**
     * Sends no filters at all, so the server's defaults decide which timeslots come back.
     */
    @GET("resorts/{resortId}/activities/{activityId}/timeslots")
    Observable<Result<List<Timeslot2>>> getTimeslotsSimple(
            @Path("resortId") String resortId,
            @Path("activityId") String activityId,
            @Header("Accept-Language") String language);

    /**
     * Hits the same URL as getContentDetails, but adds the Authorization header and expects a JSON
     * object rather than any JSON element.
     */
    @Deprecated
    @GET("resorts/{resortId}/contents/{contentId}")
    Observable<Result<JsonObject>> getContentById(
            @Path("resortId") String resortId,
            @Path("contentId") String contentId,
            @Header("Accept-Language") String language,
            @Header("Authorization") String jwtHeader);

    /**
     * Returns JsonElement, so the body may be an object, array or primitive, and the caller must
     * check its shape before reading fields.
     */
    @GET("resorts/{resortId}/contents/{contentId}")
    Observable<Result<JsonElement>> getContentDetails(
            @Path("resortId") String resortId,
            @Path("contentId") String contentId,
            @Header("Accept-Language") String language);

    @GET("resorts/{resortId}/contents")
    Observable<Result<List<JsonElement>>> getContents(
            @Path("resortId") String resortId,
            @Header("Accept-Language") String language,
            @Header("Authorization") String jwtHeader
    );

    /**
     * Identical to getContents plus a contentType filter; a null contentType drops the query,
     * which makes the request the same as getContents.
     */
    @GET("resorts/{resortId}/contents")
    Observable<Result<List<JsonElement>>> getContentsByType(
            @Path("resortId") String resortId,
            @Header("Accept-Language") String language,
            @Header("Authorization") String jwtHeader,
            @Query("contentType") String contentType
    );

    /**
     * Here and in getSkiWeather and getGoldenQuestions, language comes before resortId; both are
     * Strings, so swapping them at a call site compiles and quietly sends the language as the path
     * segment.
     */
    @GET("resorts/{resortId}/weather")
    Observable<Result<Weather2>> getWeather(
            @Header("Accept-Language") String language,
            @Path("resortId") String resortId);

    @GET("resorts/{resortId}/skiweather")
    Observable<Result<SkiWeather>> getSkiWeather(
            @Header("Accept-Language") String language,
            @Path("resortId") String resortId);

    @GET("resorts/{resortId}/goldenquestions")
    Observable<Result<List<CmsSellaRex>>> getGoldenQuestions(
            @Header("Accept-Language") String language,
            @Path("resortId") String resortId);

    @GET("resorts/cgu")
    Observable<Result<CmsGeneralTerms>> getTermsOfUse(
            @Header("Accept-Language") String language);

    /**
     * The modifiedOnly argument is sent under the query name contents, and the bounds are
     * LocalDate, so only calendar days reach the server.
     */
    @GET("resorts/{resortId}/ixdatec")
    Single<Result<JsonElement>> getIxdaTec(
            @Path("resortId") String resortId,
            @Header("Accept-Language") String language,
            @Query("fromDate") org.threeten.bp.LocalDate fromDate,
            @Query("toDate") org.threeten.bp.LocalDate toDate,
            @Query("contents") Boolean modifiedOnly);

    /**
     * The Java argument is called query but goes out as the taxonomy parameter; null omits it.
     */
    @GET("resorts/taxonomies")
    Single<Result<List<JsonElement>>> getTaxonomies(
            @Header("Accept-Language") String language,
            @Query("taxonomy") String query);

    /**
     * The Instant is sent as sinceDate; a null value drops the parameter.
     */
    @GET("resorts/{resortId}/contents-modified")
    Single<Result<List<CmsContentUpdate>>> getModifiedContents(
            @Header("Accept-Language") String language,
            @Path("resortId") String resortId,
            @Query("sinceDate") org.threeten.bp.Instant since
    );
}
