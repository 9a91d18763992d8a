/*
 * Gives the taxonomy list and the services to the repository's network client's toRoomServices and
 * wraps the result in Resource.Success, taking the repository directly.
 */
package com.elvavio.normerex.domain.content

import app.network.client.Resource
import app.resort.summary.TaxonomyKeyed
import com.elvavio.normerex.domain.model.content.RubricRoomService
import io.reactivex.functions.Function

class RubricRoomServicesResultMapper(
  val parent: ContentRepository, val services: List<RubricRoomService>
) : Function<List<TaxonomyKeyed>, Resource<*>> {
  override fun apply(it: List<TaxonomyKeyed>) = Resource.Success(
    parent.networkClient.toRoomServices(it, services)
  )
}
