/*
 * A property reference to SkiLiftsState's skiLifts. get casts its argument to SkiLiftsState and
 * returns getSkiLifts(), and INSTANCE holds one shared instance.
 */
package app.ski.livewebcam.lifts;

import com.elvavio.normerex.ui.ski.skilift.SkiLiftsState;

import g1.a.m;
import g1.y.c.r;

public final class SkiLiftsProperty extends r {

  public static final m INSTANCE = new SkiLiftsProperty();

  @Override
  public Object get(Object state) {
    return ((SkiLiftsState) state).getSkiLifts();
  }

  public SkiLiftsProperty() {
    super(SkiLiftsState.class, "skiLifts", "getSkiLifts()Lcom/airbnb/mvrx/Async;", 0);
  }
}
