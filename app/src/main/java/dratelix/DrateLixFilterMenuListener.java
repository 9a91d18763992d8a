/*
 * Handles a tap on a filter popup-menu item. When the item's id has an entry in the tracking map,
 * the mapped field is handed to the view model as a tracking action. Every tap then stores the
 * item's id and title as the chosen category and queues a loader. The listener returns false, so
 * PopupMenu treats the click as not consumed.
 */
package dratelix;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.elvavio.normerex.ui.dratelix.DrateLixFragment;
import com.elvavio.normerex.ui.dratelix.DrateLixViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;
import java.util.Objects;

public final class DrateLixFilterMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final DrateLixFragment fragment;
    public final Map trackingFields;

    public DrateLixFilterMenuListener(DrateLixFragment drateLixFragment, Map map) {
        this.fragment = drateLixFragment;
        this.trackingFields = map;
    }

    public final boolean onMenuItemClick(MenuItem menuItem) {
        Map map = this.trackingFields;
        Intrinsics.checkNotNullExpressionValue(menuItem, "menuItem");
        // The lookup autoboxes the int item id, so the map must be keyed by Integer ids. Items
        // with no entry skip tracking but still change the category.
        String str = (String) map.get(menuItem.getItemId());
        if (str != null) {
            DrateLixViewModel viewModel = this.fragment.getViewModel();
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(str, "trackingField");
            viewModel.readState(new DrateLixTrackFilterAction(viewModel, str));
        }
        // Apply the chosen category to the state, then reload the list.
        DrateLixViewModel viewModel = this.fragment.getViewModel();
        int itemId = menuItem.getItemId();
        String title = menuItem.getTitle().toString();
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(title, "title");
        viewModel.updateState(new DrateLixCategoryUpdater(itemId, title));
        viewModel.readState(new DrateLixLoader(viewModel, true));
        return false;
    }
}
