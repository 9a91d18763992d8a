/*
 * Rebuilds taxonomy objects from stored rows by parsing each row's data JSON as GoCategory with
 * the store's Gson.
 */
package com.elvavio.normerex.domain.content

import app.content.dao.TaxonomyRepository2
import app.resort.summary.PersistedTaxonomySerialized
import app.resort.summary.TaxonomyKeyed
import com.elvavio.normerex.domain.model.GoCategory
import q2.b.v.h

class FetchGoFindByIds(
    private val store: TaxonomyRepository2
) : h<List<PersistedTaxonomySerialized>, List<TaxonomyKeyed>> {

    override fun a(list: List<PersistedTaxonomySerialized>): List<TaxonomyKeyed> {
        // The output keeps the input's order and size, one result per stored row.
        return list.map { store.gson.fromJson(it.data, GoCategory::class.java) as TaxonomyKeyed }
    }
}
