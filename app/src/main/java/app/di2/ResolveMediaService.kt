/*
 * Koin definition that resolves ApiClient from the scope and returns the SeminarApi service it
 * creates.
 */
package app.di2

import app.network.client.ApiClient
import app.network.api.SeminarApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ResolveMediaService : Function2<Scope, DefinitionParameters, SeminarApi> {
  /**
   * The definition parameters are not read.
   */
  override fun invoke(scope: Scope, params: DefinitionParameters) =
      scope
          .get<ApiClient>()
          .createService(SeminarApi::class.java)
}
