/*
 * Koin definition returning TripPhotoApi, created by the ApiClient that the scope resolves.
 */
package app.di2

import app.network.client.ApiClient
import app.network.api.TripPhotoApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ResolveOffersService : Function2<Scope, DefinitionParameters, TripPhotoApi> {
  /**
   * Ignores its definition parameters.
   */
  override fun invoke(scope: Scope, params: DefinitionParameters) =
      scope
          .get<ApiClient>()
          .createService(TripPhotoApi::class.java)
}
