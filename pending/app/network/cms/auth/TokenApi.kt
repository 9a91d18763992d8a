package app.network.cms.auth

import com.elvavio.normerex.network.clubmedws.model.TokenBearerResponse
import q2.b.n
import w2.g0.a.d
import w2.i0.e
import w2.i0.o

interface TokenApi {
  @e
  @o("token")
  fun fetchToken(
    @w2.i0.d tokenBearerRequest: Map<String, @JvmSuppressWildcards String>
  ): n<@JvmSuppressWildcards d<TokenBearerResponse>>

  /**
   * Same map argument and response type as fetchToken; only the relative path differs.
   */
  @e
  @o("fake/token")
  fun fetchFakeToken(
    @w2.i0.d tokenBearerRequest: Map<String, @JvmSuppressWildcards String>
  ): n<@JvmSuppressWildcards d<TokenBearerResponse>>
}
