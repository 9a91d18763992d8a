/*
 * Converts stored taxonomy rows into GoCategory objects for an RxJava chain. It parses each row's
 * data with the repository's Gson and returns one GoCategory per row, in input order; an empty
 * input gives an empty list.
 */
package app.dratelix;

import com.elvavio.normerex.domain.model.GoCategory;

import app.content.dao.TaxonomyRepository;
import app.resort.summary.PersistedTaxonomySerialized;
import app.resort.summary.TaxonomyKeyed;

import io.reactivex.functions.Function;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.List;

public final class CategoryListMapper<T, R> implements Function<List<PersistedTaxonomySerialized>, List<GoCategory>> {
  public final TaxonomyRepository taxonomyDao;

  public CategoryListMapper(TaxonomyRepository taxonomyRepository) {
    this.taxonomyDao = taxonomyRepository;
  }

  @Override
  public List<GoCategory> apply(List<PersistedTaxonomySerialized> obj) {
    List list = obj;
    // collectionSizeOrDefault returns the list's own size here, so the new list is sized exactly
    // and never regrows.
    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
    for (PersistedTaxonomySerialized data : (Iterable<PersistedTaxonomySerialized>) list) {
      arrayList.add((TaxonomyKeyed) this.taxonomyDao.gson.fromJson(data.data, GoCategory.class));
    }
    return arrayList;
  }
}
