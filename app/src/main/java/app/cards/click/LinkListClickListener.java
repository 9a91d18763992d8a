/*
 * Click listener for a link-list item that hands the item's link, wrapped in a LinkClicked event,
 * to an optional callback.
 */
package app.cards.click;

import android.view.View;

import com.elvavio.normerex.domain.model.paragraph.Paragraph;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.airbnb.epoxy.EpoxyController;

public final class LinkListClickListener implements View.OnClickListener {
  public final Paragraph.LinkListItem item;
  public final Function1 callback;

  public LinkListClickListener(Paragraph.LinkListItem item, EpoxyController controller, Function1 callback) {
    this.item = item;
    this.callback = callback;
  }

  @Override
  public final void onClick(View it) {
    Function1 callback = this.callback;
    // Without a callback the click does nothing, and the callback's result is cast to Unit and
    // dropped.
    if (callback != null) {
      Unit ok = (Unit) callback.invoke(new ReadyToGoEvent.LinkClicked(item.getLink()));
    }
  }
}
