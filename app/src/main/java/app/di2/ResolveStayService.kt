/*
 * Koin definition that gets ApiClient from the scope and returns the NotificationApi service it
 * creates.
 */
package app.di2

import app.network.client.ApiClient
import app.network.api.NotificationApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ResolveStayService : Function2<Scope, DefinitionParameters, NotificationApi> {
  /**
   * Definition parameters are unused.
   */
  override fun invoke(scope: Scope, params: DefinitionParameters) =
      scope
          .get<ApiClient>()
          .createService(NotificationApi::class.java)
}
