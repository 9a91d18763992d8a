/*
 * Handles clicks in the ski tracks sector popup menu. The clicked item's id is matched to a sector
 * from the stored section list. That sector, of any type, is wrapped in a SetSkiSectorReducer and
 * passed to the fragment's view model as a state update.
 */
package app.ski.tracks.ui;

import android.view.MenuItem;

import app.di.ActivityCardUtils;

import com.elvavio.normerex.domain.model.content.ski.SkiSector;
import com.elvavio.normerex.ui.ski.skitracks.SkiTracksFragment;
import com.elvavio.normerex.ui.ski.skitracks.SkiTracksViewModel;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.widget.PopupMenu;

public final class SkiTracksSectorMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final List $items;
    public final List $sections;
    public final SkiTracksFragment fragment;

    public SkiTracksSectorMenuListener(List list, SkiTracksFragment skiTracksFragment, List list2) {
        this.$sections = list;
        this.fragment = skiTracksFragment;
        this.$items = list2;
    }

    @Override // PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        List list = this.$sections;
        Intrinsics.checkNotNullExpressionValue(menuItem, "item");
        SkiSector findSector = ActivityCardUtils.findSector(list, menuItem.getItemId());
        SkiTracksViewModel viewModel = this.fragment.getViewModel();
        Objects.requireNonNull(viewModel);
        // Throws at once when no sector was found, so a null sector never reaches the reducer.
        Intrinsics.checkNotNullExpressionValue(findSector, "sector");
        findSector.getType();
        viewModel.updateState(new SetSkiSectorReducer(viewModel, findSector));
        // True tells PopupMenu the click was consumed.
        return true;
    }
}
