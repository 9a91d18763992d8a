/*
 * Handles clicks in a sector popup menu. The clicked item's id is matched to a sector from the
 * stored section list, and the sector's type decides which BelriDorSectorState is built. That
 * state object is passed to the fragment's view model as a state update.
 */
package app.belridor;

import android.view.MenuItem;

import app.di.ActivityCardUtils;

import com.elvavio.normerex.domain.model.content.ski.SkiSector;
import com.elvavio.normerex.ui.ski.belridor.BelriDorFragment;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.widget.PopupMenu;

import unnamed.BelriDorSectorState;

public final class BelriDorSectorMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final List $items;
    /**
     * Sectors searched by ActivityCardUtils.findSector for the clicked item's id.
     */
    public final List $sections;
    public final BelriDorFragment fragment;

    public BelriDorSectorMenuListener(List list, BelriDorFragment belriDorFragment, List list2) {
        this.$sections = list;
        this.fragment = belriDorFragment;
        this.$items = list2;
    }

    @Override // PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        List list = this.$sections;
        // The Kotlin checks throw at once if the menu item or the found sector is null, so a null
        // never reaches the state update.
        Intrinsics.checkNotNullExpressionValue(menuItem, "item");
        SkiSector findSector = ActivityCardUtils.findSector(list, menuItem.getItemId());
        com.elvavio.normerex.ui.ski.belridor.BelriDorViewModel viewModel = this.fragment.getViewModel();
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullExpressionValue(findSector, "sector");
        // Ordinal 0 builds a BelriDorSectorState whose first argument is 0, and ordinal 1 one
        // whose first argument is 1; any later ordinal returns early.
        int ordinal = findSector.getType().ordinal();
        // Only the first two sector types change the state
        BelriDorSectorState reducer;
        if (ordinal != 0) {
            if (ordinal != 1) {
                return true;
            }
            reducer = new BelriDorSectorState(1, viewModel, findSector);
        } else {
            reducer = new BelriDorSectorState(0, viewModel, findSector);
        }
        viewModel.updateState(reducer);
        // Returning true tells PopupMenu the click was handled, including for types that change
        // nothing.
        return true;
    }
}
