/*
 * Runs one pipeline: it collects the services' category ids, looks them up in the taxonomy DAO,
 * parses the rows and wraps the populated services in a success resource.
 */
package com.elvavio.normerex.domain.content

import app.network.client.Resource
import com.elvavio.normerex.domain.model.content.RubricRoomService
import io.reactivex.Observable

// Loads the activity categories of the given room services and populates the services with them.
class PopulateRubricRoomServicesFunction(val contentRepository: ContentRepository) :
    Function1<List<RubricRoomService>, Observable<Resource<*>>> {
  override fun invoke(rubricRoomServices: List<RubricRoomService>): Observable<Resource<*>> = with(contentRepository.taxonomyRepository.taxonomyStore) {
    // Ids are taken in service order, one per service, with duplicates passed through as they are.
    taxonomyDao.findByIds(rubricRoomServices.map { it.activityCategory.tid })
        .toObservable()
        .map(
            PopulateTaxonomyFindByIdsMapper(this)
        )
        .map(
            PopulateRubricRoomServicesResultMapper(
                this@PopulateRubricRoomServicesFunction,
                rubricRoomServices
            )
        )
  }
}
