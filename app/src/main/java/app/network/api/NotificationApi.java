/*
 * Declares the Retrofit call that fetches one page of the user's notifications as raw Gson
 * objects, wrapped in Result so failures arrive as values.
 */
package app.network.api;

import com.google.gson.JsonObject;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.adapter.rxjava2.Result;

public interface NotificationApi {

    /**
     * Offset and limit fill path segments and must be non-null, because Retrofit rejects null path
     * values; e.g. offset 20, limit 10 requests list/20/10.
     */
    @GET("users/notifications/list/{offset}/{limit}")
    Observable<Result<List<JsonObject>>> listNotifications(@Header("Authorization") String jwtHeader,
                                       @Header("Accept-Language") String language12,
                                       @Path("offset") Integer offset,
                                       @Path("limit") Integer limit);
}
