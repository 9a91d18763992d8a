/*
 * Turns persisted taxonomy rows into keyed taxonomy objects by parsing each row's JSON with the
 * Gson instance held by the taxonomy repository.
 */
package com.elvavio.normerex.domain.content

import app.content.dao.TaxonomyRepository2
import app.resort.summary.PersistedTaxonomySerialized
import app.resort.summary.TaxonomyKeyed
import com.elvavio.normerex.domain.model.taxonomy.ActivityCategory
import io.reactivex.functions.Function

// Deserializes each stored taxonomy entry as an activity category.
class PopulateTaxonomyFindByIdsMapper(val taxonomyDao: TaxonomyRepository2) : Function<List<PersistedTaxonomySerialized>, List<TaxonomyKeyed>> {
  override fun apply(list: List<PersistedTaxonomySerialized>) = list.map {
    // Each row is parsed as ActivityCategory whatever it holds, and the output keeps the input's
    // order and size.
    taxonomyDao.gson.fromJson(it.data, ActivityCategory::class.java)
  }
}
