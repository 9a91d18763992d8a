/*
 * Handles a choice in the sector popup menu. The clicked item's id is used to find a SkiSector
 * among the listener's sectors, and the fragment's SkiLiftsViewModel is asked to update its state
 * with a SkiLiftSectorUpdater built from that sector and the view model. The click is always
 * reported as handled.
 */
package app.ski.livewebcam.lifts;

import android.view.MenuItem;

import com.elvavio.normerex.domain.model.content.ski.SkiSector;
import com.elvavio.normerex.ui.ski.skilift.SkiLiftsFragment;
import com.elvavio.normerex.ui.ski.skilift.SkiLiftsViewModel;

import app.di.ActivityCardUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import androidx.appcompat.widget.PopupMenu;

public final class SectorMenuClickListener implements PopupMenu.OnMenuItemClickListener {
  public final List sectors;
  public final SkiLiftsFragment fragment;
  public final List items;

  @Override
  public final boolean onMenuItemClick(MenuItem item) {
    List sectors = this.sectors;
    Intrinsics.checkNotNullExpressionValue(item, "item");
    // findSector matches on the menu item id, and a null result fails the check below before any
    // state update is made.
    SkiSector sector = ActivityCardUtils.findSector(sectors, item.getItemId());
    SkiLiftsViewModel
            viewModel = this.fragment.getViewModel();
    Intrinsics.checkNotNullExpressionValue(sector, "sector");
    sector.getType();
    viewModel.updateState(new SkiLiftSectorUpdater(viewModel, sector));
    return true;
  }

  public SectorMenuClickListener(List sectors, SkiLiftsFragment fragment, List items) {
    this.sectors = sectors;
    this.fragment = fragment;
    this.items = items;
  }
}
