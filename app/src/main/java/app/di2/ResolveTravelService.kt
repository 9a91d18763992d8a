/*
 * Supplies TaxonomyApi to Koin by resolving ApiClient from the scope and calling its
 * createService.
 */
package app.di2

import app.network.client.ApiClient
import app.network.api.TaxonomyApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ResolveTravelService : Function2<Scope, DefinitionParameters, TaxonomyApi> {
  /**
   * The params argument is ignored.
   */
  override fun invoke(scope: Scope, params: DefinitionParameters) =
      scope
          .get<ApiClient>()
          .createService(TaxonomyApi::class.java)
}
