/*
 * Last step of the room-service pipeline: it gives the parsed taxonomies and the original services
 * to the network client's toRoomServices and wraps the outcome in Resource.Success.
 */
package com.elvavio.normerex.domain.content

import app.network.client.Resource
import app.resort.summary.TaxonomyKeyed
import com.elvavio.normerex.domain.model.content.RubricRoomService
import io.reactivex.functions.Function

class PopulateRubricRoomServicesResultMapper(
  val parent: PopulateRubricRoomServicesFunction, val services: List<RubricRoomService>
) : Function<List<TaxonomyKeyed>, Resource<*>> {
  override fun apply(it: List<TaxonomyKeyed>) = Resource.Success(
      parent.contentRepository.networkClient.toRoomServices(it, services)
  )
}
