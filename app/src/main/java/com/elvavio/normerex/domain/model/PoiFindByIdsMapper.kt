/*
 * Used as an RxJava Function, it parses each persisted row's JSON data with the repository's Gson
 * instance. The result is typed as TaxonomyKeyed.
 */
package com.elvavio.normerex.domain.model

import app.content.dao.TaxonomyRepository
import app.resort.summary.PersistedTaxonomySerialized
import app.resort.summary.TaxonomyKeyed
import com.elvavio.normerex.domain.model.taxonomy.PoiType
import io.reactivex.functions.Function

/**
 * Deserializes persisted taxonomy entries as POI types.
 */
class PoiFindByIdsMapper(val mapper: TaxonomyRepository) : Function<List<PersistedTaxonomySerialized>, List<TaxonomyKeyed>> {
    override fun apply(t: List<PersistedTaxonomySerialized>): List<TaxonomyKeyed> {
        // The output keeps the input's order and size, and each PoiType is cast up to
        // TaxonomyKeyed.
        return t.map { mapper.gson.fromJson(it.data, PoiType::class.java) as TaxonomyKeyed }
    }
}
