/*
 * Koin definition that builds UserApi through the ApiClient resolved from the calling scope.
 */
package app.di2

import app.network.client.ApiClient
import app.network.api.UserApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ResolveBasketService : Function2<Scope, DefinitionParameters, UserApi> {
  /**
   * Needs ApiClient registered; params is ignored.
   */
  override fun invoke(scope: Scope, params: DefinitionParameters) =
      scope
          .get<ApiClient>()
          .createService(UserApi::class.java)
}
