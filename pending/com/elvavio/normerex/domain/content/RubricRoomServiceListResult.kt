/*
 * Rx map step that joins the resolved taxonomies with a captured list of room-service rubrics by
 * delegating to the resolver's client, and always returns Resource.Success.
 */
package com.elvavio.normerex.domain.content

import app.resort.summary.TaxonomyKeyed
import app.network.client.Resource
import com.elvavio.normerex.domain.model.content.RubricRoomService
import io.reactivex.functions.Function

class RubricRoomServiceListResult(private val outer: RubricRoomServiceResolver, private val rubrics: List<RubricRoomService>): Function<List<TaxonomyKeyed>, Resource<Iterable<RubricRoomService>>> {

    override fun apply(taxonomies: List<TaxonomyKeyed>): Resource<Iterable<RubricRoomService>> {
        // Empty taxonomies still yield Success, holding whatever toRubricRoomServices returns.
        return Resource.Success(outer.client.toRubricRoomServices(taxonomies, rubrics))
    }
}
