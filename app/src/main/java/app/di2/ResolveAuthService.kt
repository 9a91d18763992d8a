/*
 * Koin definition: fetches ApiClient from the scope and returns the VersionApi service it creates.
 */
package app.di2

import app.network.client.ApiClient
import app.network.api.VersionApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ResolveAuthService : Function2<Scope, DefinitionParameters, VersionApi> {
  /**
   * Definition parameters are unused.
   */
  override fun invoke(scope: Scope, params: DefinitionParameters): VersionApi =
      scope
          .get<ApiClient>()
          .createService(VersionApi::class.java)
}
