package app.network.api

import i.a.a.m.t.m.q0.melvotor.MelvoTor
import i.a.a.m.t.m.q0.melvotor.MelvoTorResult
import app.cms.request.CmsMelvoTorPostParam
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

interface MelvoTorApi {

    @GET("user-services/trips/{tripId}/melvotor")
    fun getWineBookings(@Path("tripId") tripId: Long, @Header("Accept-Language") locale: String, @Header("Authorization") authorization: String): h<d<List<MelvoTor>>>

    /**
     * tripId must not be null, because Retrofit rejects null path values before sending.
     */
    @Headers("Content-Type:application/json")
    @POST("user-services/trips/{tripId}/melvotor")
    fun createMelvoTor(@Header("Authorization") authorization: String, @Header("Accept-Language") locale: String, @Path("tripId") tripId: Long?, @Body request: CmsMelvoTorPostParam): h<d<MelvoTorResult>>

    /**
     * The booking id is an Int here, while room-service order ids are Strings.
     */
    @DELETE("user-services/trips/{tripId}/melvotor/{id}")
    fun deleteMelvoTor(@Path("tripId") tripId: Long, @Path("id") wineOrderId: Int, @Header("Authorization") authorization: String): h<d<q>>
}
