package app.dratelix;

import com.elvavio.normerex.domain.model.DrateLix;

import app.network.client.Resource;

import java.util.List;

/**
 * Attaches the loaded categories to the team through the owner's enclosing instance and always
 * wraps the result in Resource.Success.
 */
public final class TeamMembersMapper<T, R> implements q2.b.v.h {
  public final TeamCategoriesRequest owner;
  public final DrateLix team;

  public TeamMembersMapper(TeamCategoriesRequest teamCategoriesRequest, DrateLix drateLix) {
    this.owner = teamCategoriesRequest;
    this.team = drateLix;
  }

  @Override
  public Object a(Object obj) {
    List list = (List) obj;
    return new Resource.Success<>(this.owner.this$0.attachCategories(list, this.team));
  }
}
