/*
 * Builds RoomServiceApi for Koin from the scope's ApiClient via createService.
 */
package app.di2

import app.network.client.ApiClient
import app.network.api.RoomServiceApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ResolveNewsService : Function2<Scope, DefinitionParameters, RoomServiceApi> {
  /**
   * Resolution fails if the scope cannot supply ApiClient; params are unused.
   */
  override fun invoke(scope: Scope, params: DefinitionParameters) =
      scope
          .get<ApiClient>()
          .createService(RoomServiceApi::class.java)
}
