/*
 * Final Rx map step for POIs: it combines the resolved taxonomies with the POI list captured at
 * construction through a.i0, and always wraps the outcome in Resource.Success.
 */
package com.elvavio.normerex.domain.content

import app.resort.summary.TaxonomyKeyed
import app.network.client.Resource
import com.elvavio.normerex.domain.model.content.Poi
import app.util.a
import io.reactivex.functions.Function

class PoiListResult(private val poisList: List<Poi>): Function<List<TaxonomyKeyed>, Resource<Iterable<Poi>>> {
    override fun apply(taxonomies: List<TaxonomyKeyed>): Resource<Iterable<Poi>> {
        return Resource.Success(
            a.i0(taxonomies, poisList)
        )
    }
}
