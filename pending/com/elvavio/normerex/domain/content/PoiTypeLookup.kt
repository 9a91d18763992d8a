/*
 * Enriches a poi with its stored PoiType. A found type's color and id are copied onto a new poi;
 * if no row exists for the tid, the original poi is emitted unchanged.
 */
package com.elvavio.normerex.domain.content

import app.network.client.Resource
import app.support.common.util.nullToEmpty
import com.elvavio.normerex.domain.model.content.Poi
import com.elvavio.normerex.domain.model.taxonomy.PoiType
import io.reactivex.Observable
import io.reactivex.Single

class PoiTypeLookup(
    private val client: ContentApiClient
) : (Poi) -> Observable<Resource<Poi>> {

    // Falls back to the poi itself when no type is stored for the id
    override operator fun invoke(poi: Poi) =
        client.persistedTaxonomyProvider.let {
            // Both branches are wrapped as Resource.Success, and the switchIfEmpty fallback makes
            // the observable emit exactly once or fail with an error.
            it.taxonomyDao
                .findById(poi.poiTypeTaxoRef?.tid.nullToEmpty())
                .map { dbEntity -> it.gson.fromJson(dbEntity.data, PoiType::class.java) }
                .map<Resource<Poi>> { type -> Resource.Success(poi.copy(color = type.color, poiType = type.id)) }
                .switchIfEmpty(Single.just(Resource.Success(poi)))
                .toObservable() }
}
