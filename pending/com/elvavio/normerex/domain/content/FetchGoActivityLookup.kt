/*
 * Builds the activity lookup for a list of goes: it collects the activity tids of all goes,
 * queries the taxonomy DAO for them, then passes the loader and FetchGoActivityResult, in that
 * order, to the returned chain.
 */
package com.elvavio.normerex.domain.content

import com.elvavio.normerex.domain.model.Go
import q2.b.h

internal class FetchGoActivityLookup(
    private val client: ContentApiClient
) : (List<Go>) -> h<Any> {

    override fun invoke(goes: List<Go>): h<Any> {
        // Ids keep go order and are not deduplicated, so a tid shared by two goes appears twice.
        val ids = mutableListOf<String>()
        goes.map { go ->
            ids.addAll(go.activityCategories.map { it.tid })
        }

        val repository = client.persistedTaxonomyProvider

        val loader = FetchGoActivityCategoryLoader(repository)
        val goActivityResultTransformer = FetchGoActivityResult(client, goes)

        val call = repository.taxonomyDao
            .findByIds(ids)
            .i()

        return call
            .v(loader)
            .v(goActivityResultTransformer)
    }
}
