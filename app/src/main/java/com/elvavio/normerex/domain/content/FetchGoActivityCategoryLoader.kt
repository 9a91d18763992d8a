/*
 * Maps each persisted taxonomy row to an ActivityCategory by parsing its data JSON with the
 * repository's Gson, keeping input order and size; FetchGoActivityLookup feeds the result to
 * FetchGoActivityResult.
 */
package com.elvavio.normerex.domain.content

import app.content.dao.TaxonomyRepository2
import app.resort.summary.PersistedTaxonomySerialized
import com.elvavio.normerex.domain.model.taxonomy.ActivityCategory

internal class FetchGoActivityCategoryLoader(
    private val repository: TaxonomyRepository2
) : (List<PersistedTaxonomySerialized>) -> List<ActivityCategory> {

    override fun invoke(input: List<PersistedTaxonomySerialized>): List<ActivityCategory> {
        return input.map {
            repository.gson
                .fromJson(it.data, ActivityCategory::class.java)
        }
    }
}
