package app.belridor;

import android.view.MenuItem;

import app.di.ActivityCardUtils;

import com.elvavio.normerex.domain.model.content.ski.SkiSector;
import com.elvavio.normerex.ui.ski.belridor.BelriDorFragment;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import p2.b.i.i0;

import unnamed.BelriDorSectorState;

/**
 * Popup menu click handler that looks up the sector whose id matches the clicked item and pushes a
 * sector reducer to the view model.
 */
public final class BelriDorSectorMenuListener implements i0.b {
    public final List $items;
    public final List $sections;
    public final BelriDorFragment fragment;

    public BelriDorSectorMenuListener(List list, BelriDorFragment belriDorFragment, List list2) {
        this.$sections = list;
        this.fragment = belriDorFragment;
        this.$items = list2;
    }

    @Override // p2.b.i.i0.b
    public final boolean onMenuItemClick(MenuItem menuItem) {
        List list = this.$sections;
        Intrinsics.d(menuItem, "item");
        SkiSector findSector = ActivityCardUtils.findSector(list, menuItem.getItemId());
        i.b.a.a viewModel = this.fragment.getViewModel();
        Objects.requireNonNull(viewModel);
        Intrinsics.e(findSector, "sector");
        // The ordinal follows the declaration order of the sector type's constants, so reordering
        // them changes which types build a reducer.
        int ordinal = findSector.getType().ordinal();
        // Only the first two sector types change the state
        BelriDorSectorState reducer;
        if (ordinal != 0) {
            if (ordinal != 1) {
                // The click is still reported as handled even though no state is set.
                return true;
            }
            // The first argument tags the reducer with the matched ordinal, 1 here and 0 below.
            reducer = new BelriDorSectorState(1, viewModel, findSector);
        } else {
            reducer = new BelriDorSectorState(0, viewModel, findSector);
        }
        viewModel.setState(reducer);
        return true;
    }
}
