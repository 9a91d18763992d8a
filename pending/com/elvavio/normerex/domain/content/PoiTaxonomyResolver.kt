/*
 * Attaches taxonomy data to a POI list: it collects the POIs' type taxonomy ids, loads the
 * matching stored rows from the DAO, decodes them, then combines them with the same POIs.
 */
package com.elvavio.normerex.domain.content

import app.network.client.Resource
import com.elvavio.normerex.domain.model.content.Poi
import io.reactivex.Observable

internal class PoiTaxonomyResolver(private val owner: ContentApiClient): Function1<List<Poi>, Observable<Resource<Iterable<Poi>>>> {

    override fun invoke(pois: List<Poi>): Observable<Resource<Iterable<Poi>>> {
        return owner.persistedTaxonomyProvider.taxonomyDao
            .findByIds(taxoIds(pois))
            .toObservable()
            .map(PoiTaxonomyFinder(owner.persistedTaxonomyProvider))
            .map(PoiListResult(pois))
    }

    /**
     * POIs with no type reference or no tid are skipped and duplicates are kept, so refs A, null,
     * A give [A, A].
     */
    private fun taxoIds(poisList: List<Poi>): List<String> =
        poisList.mapNotNull { it.poiTypeTaxoRef?.tid }
}
