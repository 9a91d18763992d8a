/*
 * Supplies ResortApi to Koin by asking the scope for ApiClient and letting it create the service.
 */
package app.di2

import app.network.client.ApiClient
import app.network.api.ResortApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ResolveBookingService : Function2<Scope, DefinitionParameters, ResortApi> {
  /**
   * Takes no definition parameters.
   */
  override fun invoke(scope: Scope, params: DefinitionParameters) =
      scope
          .get<ApiClient>()
          .createService(ResortApi::class.java)
}
