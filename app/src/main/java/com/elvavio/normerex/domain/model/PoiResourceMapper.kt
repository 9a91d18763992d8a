/*
 * Converts taxonomy entries into a successful Resource of POIs, built by toPois from the POIs
 * given at construction.
 */
package com.elvavio.normerex.domain.model

import app.network.client.Resource
import app.util.toPois
import com.elvavio.normerex.domain.model.content.Poi
import app.resort.summary.TaxonomyKeyed
import com.elvavio.normerex.domain.model.taxonomy.PoiType
import io.reactivex.functions.Function

class PoiResourceMapper(val items : List<Poi>) : Function<List<TaxonomyKeyed>, Resource.Success<List<Poi>>> {
    override fun apply(t: List<TaxonomyKeyed>): Resource.Success<List<Poi>> {
        // The unchecked cast expects PoiType entries, such as those PoiFindByIdsMapper produces.
        return Resource.Success((t as List<PoiType>).toPois(items))
    }

}
