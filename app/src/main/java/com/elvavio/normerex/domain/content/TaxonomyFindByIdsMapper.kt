/*
 * Maps stored taxonomy rows to keyed taxonomy objects, decoding each row's JSON through the
 * repository's shared Gson instance.
 */
package com.elvavio.normerex.domain.content

import app.content.dao.TaxonomyRepository2
import app.resort.summary.PersistedTaxonomySerialized
import app.resort.summary.TaxonomyKeyed
import com.elvavio.normerex.domain.model.taxonomy.ActivityCategory
import io.reactivex.functions.Function

// Deserializes each stored taxonomy entry as an activity category.
class TaxonomyFindByIdsMapper(val taxonomyDao: TaxonomyRepository2) : Function<List<PersistedTaxonomySerialized>, List<TaxonomyKeyed>> {
  override fun apply(list: List<PersistedTaxonomySerialized>) = list.map {
    // Every entry becomes an ActivityCategory regardless of its data, so one row yields one
    // element, in the same order.
    taxonomyDao.gson.fromJson(it.data, ActivityCategory::class.java)
  }
}
