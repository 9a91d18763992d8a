/*
 * Acts as an RxJava side-effect consumer for team loads. On a Success it stores the DrateLix first
 * and then its team list, both through the owning loader's persister.
 */
package app.dratelix;

import com.elvavio.normerex.domain.model.DrateLix;

import app.resort.summary.ContentIdentified;
import app.network.client.Resource;
import io.reactivex.functions.Consumer;

public final class TeamCacheWriter<T> implements Consumer<Resource<DrateLix>> {
  public final DrateLixLoader owner;

  public TeamCacheWriter(DrateLixLoader drateLixLoaderRef) {
    this.owner = drateLixLoaderRef;
  }

  @Override
  public void accept(Resource<DrateLix> obj) {
    Resource resource = (Resource) obj;
    // Loading, error or any other Resource subtype writes nothing.
    if (resource instanceof Resource.Success) {
      // The team is cast to ContentIdentified, so DrateLix must implement it.
      this.owner.getPersister().saveContent((ContentIdentified) ((Resource.Success) resource).getData());
      this.owner.getPersister().saveContents(((DrateLix) ((Resource.Success) resource).getData()).getTeam());
    }
  }
}
