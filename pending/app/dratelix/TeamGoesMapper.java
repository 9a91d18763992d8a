package app.dratelix;

import com.elvavio.normerex.domain.model.DrateLix;

import app.network.client.Resource;

import java.util.List;

/**
 * Attaches the loaded goes to the team and always wraps the result in Resource.Success, never
 * another Resource kind.
 */
public final class TeamGoesMapper<T, R> implements q2.b.v.h {
  public final BookingStatusOwner owner;
  public final DrateLix team;

  public TeamGoesMapper(BookingStatusOwner bookingStatusOwner, DrateLix drateLix) {
    this.owner = bookingStatusOwner;
    this.team = drateLix;
  }

  @Override
  public Object a(Object obj) {
    List list = (List) obj;
    return new Resource.Success<>(this.owner.this$0.attachGoes(list, this.team));
  }
}
