package app.ski.livewebcam.lifts;

import android.view.MenuItem;

import com.elvavio.normerex.domain.model.content.ski.SkiSector;
import com.elvavio.normerex.ui.ski.skilift.SkiLiftsFragment;
import com.elvavio.normerex.ui.ski.skilift.SkiLiftsViewModel;

import app.AppUtils;

import g1.y.c.Intrinsics;

import java.util.List;

import p2.b.i.i0;

/**
 * Handles a sector menu click. The clicked item's id selects a sector, and the view model's state
 * is then updated through SkiLiftSectorUpdater.
 */
public final class SectorMenuClickListener implements i0.b {
  public final List sectors;
  public final SkiLiftsFragment fragment;
  public final List items;

  @Override
  public final boolean onMenuItemClick(MenuItem item) {
    List sectors = this.sectors;
    Intrinsics.d(item, "item");
    // The menu item id serves as the lookup key into sectors.
    SkiSector sector = AppUtils.findSector(sectors, item.getItemId());
    SkiLiftsViewModel
            viewModel = this.fragment.getViewModel();
    Intrinsics.e(sector, "sector");
    sector.getType();
    viewModel.setState(new SkiLiftSectorUpdater(viewModel, sector));
    // Always reports the click as handled.
    return true;
  }

  public SectorMenuClickListener(List sectors, SkiLiftsFragment fragment, List items) {
    this.sectors = sectors;
    this.fragment = fragment;
    this.items = items;
  }
}
