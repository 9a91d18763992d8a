package com.elvavio.normerex.domain.model

import app.data.repository.TaxonomyRepository
import app.resort.summary.PersistedTaxonomySerialized
import app.resort.summary.TaxonomyKeyed
import com.elvavio.normerex.domain.model.taxonomy.PoiType
import q2.b.v.h

/**
 * Deserializes persisted taxonomy entries as POI types.
 */
class PoiFindByIdsMapper(val mapper: TaxonomyRepository) : h<List<PersistedTaxonomySerialized>, List<TaxonomyKeyed>> {
    override fun a(t: List<PersistedTaxonomySerialized>): List<TaxonomyKeyed> {
        // Every entry is deserialized as PoiType whatever it was stored as; the cast requires
        // PoiType to be TaxonomyKeyed.
        return t.map { mapper.serializer.deserialize(it.serialized, PoiType::class.java) as TaxonomyKeyed }
    }
}
