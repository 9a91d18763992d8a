/*
 * Declares a Retrofit endpoint that sends a map of form fields to the relative path "token".
 * Because the reply is wrapped in Result, HTTP and network failures arrive as values in the Single
 * rather than as stream errors.
 */
package app.network.cms.auth

import com.elvavio.normerex.network.clubmedws.model.TokenBearerResponse
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface TokenApi {
  @FormUrlEncoded
  @POST("token")
  fun fetchToken(
    @FieldMap tokenBearerRequest: Map<String, @JvmSuppressWildcards String>
  ): Single<@JvmSuppressWildcards Result<TokenBearerResponse>>

  /**
   * Same map argument and response type as fetchToken; only the relative path differs.
   */
  @FormUrlEncoded
  @POST("fake/token")
  fun fetchFakeToken(
    @FieldMap tokenBearerRequest: Map<String, @JvmSuppressWildcards String>
  ): Single<@JvmSuppressWildcards Result<TokenBearerResponse>>
}
