package app.network.api

import app.cms.model.userservices.roomservice.RoomServiceOrder
import i.a.a.m.t.m.q0.roomservice.RoomServiceOrderSuccess
import app.cms.request.WelroLinServicePostParam
import i.f.d.q
import q2.b.h
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import w2.g0.a.d

interface RoomServiceApi {

    /**
     * tripId is a String here but a Long in the other calls on this interface.
     */
    @GET("user-services/trips/{tripId}/roomservice")
    fun getRoomServices(
            @Path("tripId") tripId: String,
            @Header("Accept-Language") locale: String,
            @Header("Authorization") authorization: String
    ): h<d<List<RoomServiceOrder>>>

    /**
     * tripId is nullable, but Retrofit throws on a null path value, so callers must pass a trip
     * id.
     */
    @Headers("Content-Type:application/json")
    @POST("user-services/trips/{tripId}/roomservice")
    fun createRoomService(
            @Header("Authorization") authorization: String,
            @Header("Accept-Language") locale: String,
            @Path("tripId") tripId: Long?,
            @Body request: WelroLinServicePostParam
    ): h<d<RoomServiceOrderSuccess>>

    /**
     * Both ids are path segments and get percent-encoded. The response body is kept as an untyped
     * q.
     */
    @DELETE("user-services/trips/{tripId}/roomservice/{roomServiceId}")
    fun deleteRoomService(@Path("tripId") tripId: Long, @Path("roomServiceId") roomOrderId: String, @Header("Authorization") authorization: String): h<d<q>>
}
