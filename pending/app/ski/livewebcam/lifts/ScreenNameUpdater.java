/*
 * Given a SkiLiftsState, this builds a screen name from the resort id and the lifts' tracking
 * field and hands it to the fragment's view model. Nothing is set when a() on the skiLifts
 * property returns null.
 */
package app.ski.livewebcam.lifts;

import com.elvavio.normerex.domain.model.content.SkiLifts;
import com.elvavio.normerex.ui.ski.skilift.SkiLiftsFragment;
import com.elvavio.normerex.ui.ski.skilift.SkiLiftsState;

import g1.Unit;
import g1.y.b.Function1;
import g1.y.c.Intrinsics;
import g1.y.c.Lambda;

public final class ScreenNameUpdater extends Lambda implements Function1  {
  public final SkiLiftsFragment fragment;

  @Override
  public final Object invoke(Object input) {
    SkiLiftsState state = (SkiLiftsState) input;
    Intrinsics.e(state, "state");
    Object value = state.getSkiLifts().a();
    SkiLifts skiLifts = (SkiLifts) value;
    if (skiLifts != null) {
      // For resort id 12 and tracking field "Lifts", the resulting name is
      // Resort_Content_12_Lifts.
      StringBuilder screenName = new StringBuilder();
      screenName.append("Resort_Content_");
      screenName.append(state.getResortId());
      screenName.append('_');
      screenName.append(skiLifts.getTrackingField());
      fragment.getViewModel().setScreenName(screenName.toString());
    }

    return Unit.a;
  }

  public ScreenNameUpdater(SkiLiftsFragment fragment) {
    super(1);
    this.fragment = fragment;
  }
}
