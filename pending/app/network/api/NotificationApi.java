package app.network.api;

import i.f.d.t;

import java.util.List;

import q2.b.h;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import w2.g0.a.d;

public interface NotificationApi {

    /**
     * Offset and limit are path segments, not query parameters, so Retrofit rejects a null for
     * either.
     */
    @GET("users/notifications/list/{offset}/{limit}")
    h<d<List<t>>> listNotifications(@Header("Authorization") String jwtHeader,
                                       @Header("Accept-Language") String language12,
                                       @Path("offset") Integer offset,
                                       @Path("limit") Integer limit);
}
