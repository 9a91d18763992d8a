package app.dratelix;

import com.elvavio.normerex.domain.model.GoCategory;

import app.content.dao.TaxonomyRepository;
import app.resort.summary.PersistedTaxonomySerialized;
import app.resort.summary.TaxonomyKeyed;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns stored taxonomy rows into categories. Each row's JSON is always parsed as GoCategory, and
 * the cast requires GoCategory to be a TaxonomyKeyed.
 */
public final class CategoryListMapper<T, R> implements q2.b.v.h {
  public final TaxonomyRepository taxonomyDao;

  public CategoryListMapper(TaxonomyRepository taxonomyRepository) {
    this.taxonomyDao = taxonomyRepository;
  }

  @Override
  public Object a(Object obj) {
    List list = (List) obj;
    ArrayList arrayList = new ArrayList(p2.q.a.a.f(list, 10));
    for (PersistedTaxonomySerialized data : (Iterable<PersistedTaxonomySerialized>) list) {
      arrayList.add((TaxonomyKeyed) this.taxonomyDao.gson.fromJson(data.data, GoCategory.class));
    }
    // Keeps input order; an empty list gives an empty list.
    return arrayList;
  }
}
