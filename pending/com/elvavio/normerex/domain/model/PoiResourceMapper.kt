package com.elvavio.normerex.domain.model

import app.network.client.Resource
import app.util.toPois
import com.elvavio.normerex.domain.model.content.Poi
import app.resort.summary.TaxonomyKeyed
import q2.b.v.h

/**
 * Always yields Success; the POIs held here are passed to toPois together with the taxonomies.
 */
class PoiResourceMapper(val items : List<Poi>) : h<List<TaxonomyKeyed>, Resource.Success<List<Poi>>> {
    override fun a(t: List<TaxonomyKeyed>): Resource.Success<List<Poi>> {
        return Resource.Success(t.toPois(items))
    }

}
