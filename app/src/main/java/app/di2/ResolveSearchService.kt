/*
 * Koin definition returning TripApi, created through the scope's ApiClient with TripApi's Java
 * class.
 */
package app.di2

import app.network.client.ApiClient
import app.network.api.TripApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ResolveSearchService : Function2<Scope, DefinitionParameters, TripApi> {
  /**
   * params is never read.
   */
  override fun invoke(scope: Scope, params: DefinitionParameters) =
      scope
          .get<ApiClient>()
          .createService(TripApi::class.java)
}
