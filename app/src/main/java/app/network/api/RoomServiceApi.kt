/*
 * Retrofit declarations for listing, creating and deleting room-service orders under a trip. Each
 * call sends the Authorization value it is given, and the list and create calls also send
 * Accept-Language. Results come wrapped in Result, so failures arrive as values rather than stream
 * errors.
 */
package app.network.api

import app.client.android.data.remote.cms.order.roomservice.WelroLinServiceOrder
import app.client.android.data.remote.cms.order.roomservice.WelroLinServiceOrderSuccess
import app.cms.request.WelroLinServicePostParam
import com.google.gson.JsonElement
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.adapter.rxjava2.Result

interface RoomServiceApi {

    @GET("user-services/trips/{tripId}/roomservice")
    fun getRoomServices(
            @Path("tripId") tripId: String,
            @Header("Accept-Language") locale: String,
            @Header("Authorization") authorization: String
    ): Observable<Result<List<WelroLinServiceOrder>>>

    /**
     * tripId is nullable here but fills a path segment, and Retrofit rejects a null path value
     * with an IllegalArgumentException when the request is built.
     */
    @Headers("Content-Type:application/json")
    @POST("user-services/trips/{tripId}/roomservice")
    fun createRoomService(
            @Header("Authorization") authorization: String,
            @Header("Accept-Language") locale: String,
            @Path("tripId") tripId: Long?,
            @Body request: WelroLinServicePostParam
    ): Observable<Result<WelroLinServiceOrderSuccess>>

    /**
     * The delete reply is kept as an untyped JsonElement.
     */
    @DELETE("user-services/trips/{tripId}/roomservice/{roomServiceId}")
    fun deleteRoomService(@Path("tripId") tripId: Long, @Path("roomServiceId") roomOrderId: String, @Header("Authorization") authorization: String): Observable<Result<JsonElement>>
}
