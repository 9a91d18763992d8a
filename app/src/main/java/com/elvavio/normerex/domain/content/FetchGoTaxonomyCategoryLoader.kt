/*
 * Parses each persisted taxonomy row's data JSON into a GoCategory with the repository's Gson, one
 * output per input in the same order; FetchGoTaxonomyLookup passes the result to
 * FetchGoTaxonomyResult.
 */
package com.elvavio.normerex.domain.content

import app.content.dao.TaxonomyRepository2
import app.resort.summary.PersistedTaxonomySerialized
import com.elvavio.normerex.domain.model.GoCategory

internal class FetchGoTaxonomyCategoryLoader(
    private val repository: TaxonomyRepository2
) : (List<PersistedTaxonomySerialized>) -> List<GoCategory> {

    override fun invoke(input: List<PersistedTaxonomySerialized>): List<GoCategory> {
        return input.map {
            repository.gson
                .fromJson(it.data, GoCategory::class.java)
        }
    }
}
