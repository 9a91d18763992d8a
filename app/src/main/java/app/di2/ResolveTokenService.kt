package app.di2

import app.network.client.ApiClient
import app.network.cms.auth.TokenApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds TokenApi from the scope's ApiClient; definition parameters are ignored.
 */
object ResolveTokenService : Function2<Scope, DefinitionParameters, TokenApi> {
  override fun invoke(scope: Scope, params: DefinitionParameters): TokenApi =
      scope
          .get<ApiClient>()
          .createService(TokenApi::class.java)
}
