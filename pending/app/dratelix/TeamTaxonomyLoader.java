/*
 * Gathers the tid of every category reference across all given teams and looks those ids up in the
 * repository's taxonomy store. TaxonomyListMapper parses the rows it finds into GoCategory
 * objects. A TeamCategoriesAttacher holding this loader and the original teams is then handed to
 * that result.
 */
package app.dratelix;

import com.elvavio.normerex.domain.model.DrateLix;
import com.elvavio.normerex.domain.model.content.TaxoRef;

import app.content.dao.TaxonomyRepository;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TeamTaxonomyLoader extends Lambda implements Function1 {
  public final DrateLixRepository owner;

  public TeamTaxonomyLoader(DrateLixRepository drateLixRepository) {
    super(1);
    this.owner = drateLixRepository;
  }

  @Override
  public Object invoke(Object obj) {
    List goTeams = (List) obj;
    // Collects the taxonomy ids of the categories of every team.
    ArrayList ids = i.c.a.a.a.N(goTeams, "goTeams");
    ArrayList added = new ArrayList(p2.q.a.a.f(goTeams, 10));
    Iterator iterator = goTeams.iterator();
    while (iterator.hasNext()) {
      Iterable goCategories = ((DrateLix) iterator.next()).getGoCategories();
      ArrayList tids = new ArrayList(p2.q.a.a.f(goCategories, 10));
      // Tids are appended without deduplication, so one shared by several teams is requested more
      // than once.
      for (TaxoRef ref : (Iterable<TaxoRef>) goCategories) {
        tids.add(ref.getTid());
      }
      added.add(Boolean.valueOf(ids.addAll(tids)));
    }
    TaxonomyRepository provider = this.owner.persistedTaxonomyProvider;
    // The mapper receives the provider itself, so it parses with the provider's Gson.
    q2.b.h categories = provider.taxonomyDao.findByIds(ids).i().v(new TaxonomyListMapper<>(provider));
    return categories.v(new TeamCategoriesAttacher<>(this, goTeams));
  }
}
