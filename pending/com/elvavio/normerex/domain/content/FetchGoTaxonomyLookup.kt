/*
 * Looks up the category of each go: the tids of goes that have a goCategory are queried from the
 * taxonomy DAO, then FetchGoTaxonomyCategoryLoader and FetchGoTaxonomyResult are passed to the
 * chain in turn.
 */
package com.elvavio.normerex.domain.content

import com.elvavio.normerex.domain.model.Go
import q2.b.h

internal class FetchGoTaxonomyLookup(
    private val client: ContentApiClient
) : (List<Go>) -> h<Any> {

    override fun invoke(goes: List<Go>): h<Any> {
        val repository = client.persistedTaxonomyProvider

        val loader = FetchGoTaxonomyCategoryLoader(repository)
        val goTaxonomyCategoryResult = FetchGoTaxonomyResult(goes)

        val call = repository.taxonomyDao
            .findByIds(goes.mapNotNull { it.goCategory?.tid })
            .i()

        return call
            .v(loader)
            .v(goTaxonomyCategoryResult)
    }
}
