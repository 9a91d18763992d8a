package app.network.api;

import app.cms.model.CmsGeneralTerms;
import app.cms.model.CmsSellaRex;
import app.cms.model.Timeslot2;
import app.cms.model3.CmsActivities;
import app.cms.content.CmsContentUpdate;
import app.cms.link.CmsResort;
import i.a.a.m.t.m.skiweather.SkiWeather;
import app.weather.Weather2;
import i.f.d.q;
import i.f.d.t;

import java.util.List;

import q2.b.h;
import q2.b.n;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;
import w2.g0.a.d;

/**
 * Holds all endpoints related to the resorts (e.g. contents, ski weather, etc).
 */

public interface ResortApi {
    /**
     * resortId is a path segment, so a null value makes Retrofit throw before sending. Language
     * comes first here, so callers passing by position must follow each signature's own order.
     */
    @GET("resorts/{resortId}")
    n<d<CmsResort>> getResort(
            @Header("Accept-Language") String language,
            @Path("resortId") String resortId);

    @GET("resorts")
    n<d<List<CmsResort>>> getResorts(
            @Header("Accept-Language") String language);

    /**
     * A null query argument is left out of the URL rather than sent empty, so callers can skip any
     * filter.
     */
    @GET("resorts/{resortId}/activities")
    n<d<CmsActivities>> getActivities(
            @Path("resortId") String resortId,
            @Header("Accept-Language") String language,
            @Query("fromDate") v2.d.a.e fromDate,
            @Query("toDate") v2.d.a.e toDate,
            @Query("userCreated") Boolean userCreated,
            @Query("scheduleType") Integer scheduleType,
            @Query("activityCategory") String category);

    /**
     * Takes the same parameters as getActivities and differs only in the path, so keep both
     * signatures in step.
     */
    @GET("resorts/{resortId}/activities-nocache")
    n<d<CmsActivities>> getActivitiesNoCache(
            @Path("resortId") String resortId,
            @Header("Accept-Language") String language,
            @Query("fromDate") v2.d.a.e fromDate,
            @Query("toDate") v2.d.a.e toDate,
            @Query("userCreated") Boolean userCreated,
            @Query("scheduleType") Integer scheduleType,
            @Query("activityCategory") String category);

    @GET("resorts/{resortId}/activities/{activityId}/timeslots")
    h<d<List<Timeslot2>>> getTimeslots(
            @Path("resortId") String resortId,
            @Path("activityId") String activityId,
            @Header("Accept-Language") String language,
            @Query("fromDate") v2.d.a.e fromDate,
            @Query("toDate") v2.d.a.e toDate,
            @Query("EmployeeGenderID") Integer genderId);

    /**
     * Same URL as getTimeslots, sent with no date or gender query parameters.
     */
    @GET("resorts/{resortId}/activities/{activityId}/timeslots")
    h<d<List<Timeslot2>>> getTimeslotsSimple(
            @Path("resortId") String resortId,
            @Path("activityId") String activityId,
            @Header("Accept-Language") String language);

    @Deprecated
    @GET("resorts/{resortId}/contents/{contentId}")
    h<d<t>> getContentById(
            @Path("resortId") String resortId,
            @Path("contentId") String contentId,
            @Header("Accept-Language") String language,
            @Header("Authorization") String jwtHeader);

    /**
     * Same URL as getContentById, but sends no Authorization header.
     */
    @GET("resorts/{resortId}/contents/{contentId}")
    h<d<q>> getContentDetails(
            @Path("resortId") String resortId,
            @Path("contentId") String contentId,
            @Header("Accept-Language") String language);

    @GET("resorts/{resortId}/contents")
    h<d<List<q>>> getContents(
            @Path("resortId") String resortId,
            @Header("Accept-Language") String language,
            @Header("Authorization") String jwtHeader
    );

    /**
     * Same URL as getContents. With a null contentType the query is omitted, and the two calls
     * send identical requests.
     */
    @GET("resorts/{resortId}/contents")
    h<d<List<q>>> getContentsByType(
            @Path("resortId") String resortId,
            @Header("Accept-Language") String language,
            @Header("Authorization") String jwtHeader,
            @Query("contentType") String contentType
    );

    @GET("resorts/{resortId}/weather")
    h<d<Weather2>> getWeather(
            @Header("Accept-Language") String language,
            @Path("resortId") String resortId);

    @GET("resorts/{resortId}/skiweather")
    h<d<SkiWeather>> getSkiWeather(
            @Header("Accept-Language") String language,
            @Path("resortId") String resortId);

    @GET("resorts/{resortId}/goldenquestions")
    h<d<List<CmsSellaRex>>> getGoldenQuestions(
            @Header("Accept-Language") String language,
            @Path("resortId") String resortId);

    @GET("resorts/cgu")
    h<d<CmsGeneralTerms>> getTermsOfUse(
            @Header("Accept-Language") String language);

    /**
     * The boolean goes out under the query key "contents".
     */
    @GET("resorts/{resortId}/ixdatec")
    n<d<q>> getIxdaTec(
            @Path("resortId") String resortId,
            @Header("Accept-Language") String language,
            @Query("fromDate") v2.d.a.d fromDate,
            @Query("toDate") v2.d.a.d toDate,
            @Query("contents") Boolean modifiedOnly);

    @GET("resorts/taxonomies")
    n<d<List<q>>> getTaxonomies(
            @Header("Accept-Language") String language,
            @Query("taxonomy") String query);

    /**
     * sinceDate is the only query parameter, and a null value drops it from the URL.
     */
    @GET("resorts/{resortId}/contents-modified")
    n<d<List<CmsContentUpdate>>> getModifiedContents(
            @Header("Accept-Language") String language,
            @Path("resortId") String resortId,
            @Query("sinceDate") v2.d.a.c since
    );
}
