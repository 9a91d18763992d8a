/*
 * Decodes stored taxonomy rows into PoiType objects with the repository's Gson, for use as an Rx
 * map step after a DAO lookup.
 */
package com.elvavio.normerex.domain.content

import app.content.dao.TaxonomyRepository2
import app.resort.summary.PersistedTaxonomySerialized
import app.resort.summary.TaxonomyKeyed
import com.elvavio.normerex.domain.model.taxonomy.PoiType
import io.reactivex.functions.Function

internal class PoiTaxonomyFinder(private val taxonomyProvider: TaxonomyRepository2): Function<List<PersistedTaxonomySerialized>, List<TaxonomyKeyed>> {
    override fun apply(taxonomies: List<PersistedTaxonomySerialized>): List<TaxonomyKeyed> {
        // Yields one PoiType per row, in input order, so an empty list gives an empty list.
        return taxonomies.map { taxonomy ->
            taxonomyProvider.gson.fromJson(taxonomy.data, PoiType::class.java)
        }
    }
}
