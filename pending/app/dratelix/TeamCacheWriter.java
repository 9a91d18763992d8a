package app.dratelix;

import com.elvavio.normerex.domain.model.DrateLix;

import app.resort.summary.ContentIdentified;
import app.network.client.Resource;

/**
 * For a successful resource, saves the team and then each member; other resources are ignored.
 */
public final class TeamCacheWriter<T> implements q2.b.v.e {
  public final DrateLixLoaderRef owner;

  public TeamCacheWriter(DrateLixLoaderRef drateLixLoaderRef) {
    this.owner = drateLixLoaderRef;
  }

  @Override
  public void accept(Object obj) {
    Resource resource = (Resource) obj;
    if (resource instanceof Resource.Success) {
      // The team is cast to ContentIdentified, so DrateLix must implement it.
      this.owner.this$0.persister.saveContent((ContentIdentified) ((Resource.Success) resource).data);
      this.owner.this$0.persister.saveContents(((DrateLix) ((Resource.Success) resource).data).getTeam());
    }
  }
}
