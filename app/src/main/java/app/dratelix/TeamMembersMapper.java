/*
 * Turns a list of GoCategory items into a successful Resource by having the owning repository
 * attach them to the DrateLix captured at construction. The mapper itself never produces an error
 * Resource.
 */
package app.dratelix;

import com.elvavio.normerex.domain.model.DrateLix;
import com.elvavio.normerex.domain.model.GoCategory;

import app.network.client.Resource;

import io.reactivex.functions.Function;
import java.util.List;

public final class TeamMembersMapper<T, R> implements Function<List<GoCategory>, Resource<DrateLix>> {
  public final DrateLixRepository owner;
  public final DrateLix team;

  public TeamMembersMapper(DrateLixRepository teamCategoriesRequest, DrateLix drateLix) {
    this.owner = teamCategoriesRequest;
    this.team = drateLix;
  }

  @Override
  public Resource<DrateLix> apply(List<GoCategory> obj) {
    List<GoCategory> list = obj;
    return new Resource.Success<>(this.owner.attachCategories(list, this.team));
  }
}
