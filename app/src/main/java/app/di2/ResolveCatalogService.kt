/*
 * Koin definition producing AuthApi: resolves ApiClient from the scope, then calls createService
 * with AuthApi's class.
 */
package app.di2

import app.network.client.ApiClient
import app.network.api.AuthApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ResolveCatalogService : Function2<Scope, DefinitionParameters, AuthApi> {
  /**
   * Params are ignored.
   */
  override fun invoke(scope: Scope, params: DefinitionParameters) =
      scope
          .get<ApiClient>()
          .createService(AuthApi::class.java)
}
