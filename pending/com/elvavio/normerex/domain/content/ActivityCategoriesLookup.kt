/*
 * Resolves a go's activity categories from the persisted taxonomy store and emits them, applied to
 * the go, as one Resource.Success.
 */
package com.elvavio.normerex.domain.content

import app.network.client.Resource
import com.elvavio.normerex.domain.model.Go
import com.elvavio.normerex.domain.model.taxonomy.ActivityCategory
import io.reactivex.Observable

class ActivityCategoriesLookup(private val client: ContentApiClient) :
        (Go) -> Observable<Resource<Any?>> {

    override operator fun invoke(go: Go): Observable<Resource<Any?>> {
        val parent = client.persistedTaxonomyProvider
        val ids = go.activityCategories.map { it.tid }
        return parent.taxonomyDao.findByIds(ids).toObservable().map { list ->
            list.map {
                // Each stored row holds its category as JSON in data; the parsed list is then
                // applied to the go through the client's withActivityCategories.
                parent.gson.fromJson(it.data, ActivityCategory::class.java)
            }
        }.map<Resource<Any?>> { Resource.Success(with(client) { it.withActivityCategories(go) }) }
    }
}
