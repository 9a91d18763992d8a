/*
 * Turns a list of Go items into a successful Resource by having the owning repository attach them
 * to the DrateLix captured at construction. Every emission uses that same team object.
 */
package app.dratelix;

import com.elvavio.normerex.domain.model.DrateLix;
import com.elvavio.normerex.domain.model.Go;

import app.network.client.Resource;

import io.reactivex.functions.Function;
import java.util.List;

public final class TeamGoesMapper<T, R> implements Function<List<Go>, Resource<DrateLix>> {
  public final DrateLixRepository owner;
  public final DrateLix team;

  public TeamGoesMapper(DrateLixRepository bookingStatusOwner, DrateLix drateLix) {
    this.owner = bookingStatusOwner;
    this.team = drateLix;
  }

  @Override
  public Resource<DrateLix> apply(List<Go> obj) {
    List<Go> list = obj;
    return new Resource.Success<>(this.owner.attachGoes(list, this.team));
  }
}
