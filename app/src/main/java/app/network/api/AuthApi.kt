/*
 * Retrofit declarations for a token request and two sign-in calls, all sent as form-encoded POSTs.
 * requestTokenBearer posts an arbitrary field map. Both sign-in calls take a ready-made
 * Authorization value plus client, scope, redirect, response type, nonce and provider fields. They
 * differ only in identifying the user by name and booking id or by email and password.
 */
package app.network.api

import com.elvavio.normerex.network.clubmedws.model.TokenBearerResponse
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.Response
import retrofit2.adapter.rxjava2.Result

interface AuthApi {
    /**
     * Wrapping the reply in Result means HTTP and network failures arrive as a normal emission
     * that holds the error, not as onError.
     */
    @FormUrlEncoded
    @POST("api/fake/token")
    fun requestTokenBearer(@FieldMap tokenBearerRequest: Map<String, String>): Single<Result<TokenBearerResponse>>

    /**
     * Response<String> exposes the status and headers along with the raw body text. Non-2xx codes
     * still emit, and only transport failures reach onError.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("api/fake/signin")
    fun signInWithBooking(
            @Header("Authorization") authBearer: String,
            @Field("client_id") clientId: String,
            @Field("scope") scope: String,
            @Field("redirect_uri") redirectUri: String,
            @Field("response_type") responseType: String,
            @Field("nonce") nonce: String,
            @Field("provider") provider: String,
            @Field("first_name") firstName: String,
            @Field("last_name") lastName: String,
            @Field("booking_id") bookingId: Long
    ): Observable<Response<String>>

    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("api/fake/signin")
    fun signInWithEmail(
            @Header("Authorization") authBearer: String,
            @Field("client_id") clientId: String,
            @Field("redirect_uri") redirectUri: String,
            @Field("scope") scope: String,
            @Field("response_type") responseType: String,
            @Field("nonce") nonce: String,
            @Field("provider") provider: String,
            @Field("email") email: String,
            @Field("password") password: String
    ): Observable<Response<String>>
}
