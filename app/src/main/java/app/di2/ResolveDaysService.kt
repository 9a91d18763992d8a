package app.di2

import app.network.client.ApiClient
import app.network.api.MelvoTorApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds MelvoTorApi from the scope's ApiClient; definition parameters are ignored.
 */
object ResolveDaysService : Function2<Scope, DefinitionParameters, MelvoTorApi> {
  override fun invoke(scope: Scope, params: DefinitionParameters) =
      scope
          .get<ApiClient>()
          .createService(MelvoTorApi::class.java)
}
