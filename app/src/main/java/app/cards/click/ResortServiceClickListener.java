/*
 * Click listener for a resort service item that sends a filter-applied call with the resort code
 * and item id through the navigator. When the presenter is a DrameRexViewModel, it also logs a
 * resort-content analytics event.
 */
package app.cards.click;

import android.view.View;

import app.ui.base.BaseViewModel;
import app.analytics.ResortEventDispatcher;

import com.elvavio.normerex.domain.model.paragraph.ResortServiceItem;
import com.elvavio.normerex.ui.dramerex.DrameRexViewModel;

import i.a.a.k.resort.ResortAction;
import i.a.a.k.resort.ResortContentEvent;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class ResortServiceClickListener implements View.OnClickListener {
  public final ResortServiceItem item;
  public final BaseViewModel presenter;
  public final String resortCode;

  @Override
  public final void onClick(View it) {
    BaseViewModel presenter = this.presenter;
    if (presenter instanceof DrameRexViewModel) {
      ResortEventDispatcher eventLogger = presenter.getEventLogger();
      String resortCode = this.resortCode;
      String contentSlug = item.getContentSlug();
      // A null logger, resort code or content slug throws here, before the event is built and
      // before the navigator call below.
      Objects.requireNonNull(eventLogger);
      Intrinsics.checkNotNullParameter(resortCode, "resortCode");
      Intrinsics.checkNotNullParameter(contentSlug, "contentSlug");
      eventLogger.handler.onEvent(new ResortContentEvent(ResortAction.RESORT_SERVICE, resortCode, contentSlug));
    }
    // This runs for every presenter type, whether or not the analytics branch above ran.
    presenter.getNavigator().trackFilterApplied(resortCode, item.getId());
  }

  public ResortServiceClickListener(ResortServiceItem item, BaseViewModel presenter, String resortCode) {
    this.item = item;
    this.presenter = presenter;
    this.resortCode = resortCode;
  }
}
