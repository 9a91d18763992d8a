/*
 * Parses each stored taxonomy row's data into a GoCategory with the taxonomy repository's Gson. It
 * returns a new list in input order, one entry per row.
 */
package app.dratelix;

import com.elvavio.normerex.domain.model.GoCategory;

import app.content.dao.TaxonomyRepository;
import app.resort.summary.PersistedTaxonomySerialized;
import app.resort.summary.TaxonomyKeyed;

import java.util.ArrayList;
import java.util.List;

public final class TaxonomyListMapper<T, R> implements q2.b.v.h {
  public final TaxonomyRepository taxonomyDao;

  public TaxonomyListMapper(TaxonomyRepository taxonomyRepository) {
    this.taxonomyDao = taxonomyRepository;
  }

  @Override
  public Object a(Object obj) {
    List list = (List) obj;
    ArrayList arrayList = new ArrayList(p2.q.a.a.f(list, 10));
    for (PersistedTaxonomySerialized data : (Iterable<PersistedTaxonomySerialized>) list) {
      // The cast needs GoCategory to implement TaxonomyKeyed, or the first row throws
      // ClassCastException.
      arrayList.add((TaxonomyKeyed) this.taxonomyDao.gson.fromJson(data.data, GoCategory.class));
    }
    return arrayList;
  }
}
