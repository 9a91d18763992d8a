/*
 * Gathers the nid of every Go reference across all given teams, in team order. It asks the
 * repository's persisted content provider for those contents under the stored content key. A
 * TeamGoesAttacher holding this loader and the original team list is then handed to the lookup
 * result.
 */
package app.dratelix;

import com.elvavio.normerex.domain.model.DrateLix;
import com.elvavio.normerex.domain.model.content.ContentRef;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TeamContentLoader extends Lambda implements Function1 {
  public final DrateLixRepository owner;
  public final String contentKey;

  public TeamContentLoader(DrateLixRepository drateLixRepository, String str) {
    super(1);
    this.owner = drateLixRepository;
    this.contentKey = str;
  }

  @Override
  public Object invoke(Object obj) {
    List goTeams = (List) obj;
    // Collects the content ids of the goes of every team.
    ArrayList ids = i.c.a.a.a.N(goTeams, "goTeams");
    ArrayList added = new ArrayList(p2.q.a.a.f(goTeams, 10));
    Iterator iterator = goTeams.iterator();
    while (iterator.hasNext()) {
      Iterable goes = ((DrateLix) iterator.next()).getGoes();
      ArrayList nids = new ArrayList(p2.q.a.a.f(goes, 10));
      // Ids are appended without deduplication, so a nid shared by two teams is requested twice. A
      // team with no goes adds nothing.
      for (ContentRef ref : (Iterable<ContentRef>) goes) {
        nids.add(ref.getNid());
      }
      added.add(Boolean.valueOf(ids.addAll(nids)));
    }
    return this.owner.persistedContentProvider.getContents(this.contentKey, ids).v(new TeamGoesAttacher<>(this, goTeams));
  }
}
