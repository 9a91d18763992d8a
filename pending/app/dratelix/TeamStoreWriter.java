/*
 * On a successful Resource, saves the DrateLix itself and then its team list through the owning
 * loader's persister; other Resource states write nothing. The data is cast to both
 * ContentIdentified and DrateLix, so it must be both.
 */
package app.dratelix;

import com.elvavio.normerex.domain.model.DrateLix;

import app.resort.summary.ContentIdentified;
import app.network.client.Resource;

public final class TeamStoreWriter<T> implements q2.b.v.e {
  public final DrateLixLoader owner;

  public TeamStoreWriter(DrateLixLoader drateLixLoader) {
    this.owner = drateLixLoader;
  }

  @Override
  public void accept(Object obj) {
    Resource resource = (Resource) obj;
    if (resource instanceof Resource.Success) {
      this.owner.persister.saveContent((ContentIdentified) ((Resource.Success) resource).data);
      this.owner.persister.saveContents(((DrateLix) ((Resource.Success) resource).data).getTeam());
    }
  }
}
