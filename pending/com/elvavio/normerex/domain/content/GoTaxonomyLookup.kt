package com.elvavio.normerex.domain.content

import app.network.client.Resource
import app.support.common.util.applyGoCategory
import app.support.common.util.nullToEmpty
import com.elvavio.normerex.domain.model.Go
import com.elvavio.normerex.domain.model.GoCategory
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Adds the stored GoCategory to a Go.
 */
class GoTaxonomyLookup(
    private val client: ContentApiClient
) : (Go) -> Observable<Resource<Go>> {

    /**
     * Emits one Resource.Success. A lookup or parse error is emitted as an error instead. When no
     * category is found, the input go is returned unchanged.
     */
    override operator fun invoke(go: Go): Observable<Resource<Go>> {
        val parent = client.persistedTaxonomyProvider
        val id = go.goCategory?.tid.nullToEmpty()
        // Falls back to the go itself when no category is stored for the id
        return parent.taxonomyDao
            .findById(id)
            .map { parent.gson.fromJson(it.data, GoCategory::class.java) }
            .map<Resource<Go>> { o -> Resource.Success(o.applyGoCategory(go)) }
            .switchIfEmpty(Single.just(Resource.Success(go)))
            .toObservable()
    }
}
