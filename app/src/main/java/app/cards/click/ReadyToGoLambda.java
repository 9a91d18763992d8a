/*
 * Handles a tap on a ready-to-go block in two steps. First it passes a booking event with the
 * block's content id and timeslot to an optional callback. Then it logs a home-page analytics
 * event tagged with the resort code and content slug.
 */
package app.cards.click;

import android.view.View;

import app.ui.base.BaseViewModel;
import app.analytics.ResortEventDispatcher;
import app.analytics.homepage.HomePageEvent;
import app.analytics.homepage.HomePageEventAction;

import com.elvavio.normerex.domain.model.paragraph.Block;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class ReadyToGoLambda extends Lambda<Unit> implements Function1<View, Unit> {
  public final Block block;
  public final BaseViewModel presenter;
  public final String resortCode;
  public final Function1 callback;

  @Override
  public Unit invoke(View it) {
    Intrinsics.checkNotNullParameter(it, "it");
    Function1 callback = this.callback;
    if (callback != null) {
      // The block is cast to Block.ReadyToGo, so any other Block subtype throws ClassCastException
      // here or below.
      Unit ok = (Unit) callback.invoke(new ReadyToGoEvent.ReadyToGoBookEvent(((Block.ReadyToGo) block).getContentId(), ((Block.ReadyToGo) block).getTimeslot()));
    }
    ResortEventDispatcher eventLogger = presenter.getEventLogger();
    String resortCode = this.resortCode;
    String contentSlug = ((Block.ReadyToGo) block).getContentSlug();
    Objects.requireNonNull(eventLogger);
    // These checks run after the callback, so with a null resort code or slug the booking event
    // still goes out before the throw.
    Intrinsics.checkNotNullParameter(resortCode, "resortCode");
    Intrinsics.checkNotNullParameter(contentSlug, "contentSlug");
    // The label joins code and slug with an underscore, so resort code abc and slug spa give
    // abc_spa.
    eventLogger.handler.onEvent(new HomePageEvent(HomePageEventAction.TAP_READY_TO_GO_BOOK, resortCode + '_' + contentSlug));
    return Unit.INSTANCE;
  }

  public ReadyToGoLambda(Block block, BaseViewModel presenter, String resortCode, Function1 callback, boolean allowBooking) {
    super(1);
    this.block = block;
    this.presenter = presenter;
    this.resortCode = resortCode;
    this.callback = callback;
  }
}
