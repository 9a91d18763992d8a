/*
 * Declares the Retrofit calls that list, create and delete a trip's MelvoTor bookings, all under
 * the same trip-scoped path. Each call returns an Observable of a Result, so HTTP and network
 * failures arrive as Result values instead of stream errors.
 */
package app.network.api

import app.client.android.data.remote.cms.order.melvotor.CmsMelvoTor
import app.client.android.data.remote.cms.order.melvotor.CmsMelvoTorResult
import app.cms.request.CmsMelvoTorPostParam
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

interface MelvoTorApi {

    /**
     * The caller supplies the locale and authorization header values on every request. The Long
     * tripId is written into the path as decimal text.
     */
    @GET("user-services/trips/{tripId}/melvotor")
    fun getWineBookings(@Path("tripId") tripId: Long, @Header("Accept-Language") locale: String, @Header("Authorization") authorization: String): Observable<Result<List<CmsMelvoTor>>>

    /**
     * tripId must not be null, because Retrofit rejects null path values before sending.
     */
    @Headers("Content-Type:application/json")
    @POST("user-services/trips/{tripId}/melvotor")
    fun createMelvoTor(@Header("Authorization") authorization: String, @Header("Accept-Language") locale: String, @Path("tripId") tripId: Long?, @Body request: CmsMelvoTorPostParam): Observable<Result<CmsMelvoTorResult>>

    /**
     * The booking id is an Int here, while room-service order ids are Strings.
     */
    @DELETE("user-services/trips/{tripId}/melvotor/{id}")
    fun deleteMelvoTor(@Path("tripId") tripId: Long, @Path("id") wineOrderId: Int, @Header("Authorization") authorization: String): Observable<Result<JsonElement>>
}
