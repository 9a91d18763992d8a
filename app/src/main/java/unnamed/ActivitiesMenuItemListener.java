/*
 * Turns a popup-menu click on the activities schedule into view model updates. The clicked item's
 * id becomes either the selected day (id 0) or the selected tab (id 1), and a read of the state is
 * then requested to refresh or update the filters. The view model is reached through the fragment
 * held by the ActivityScheduleModelsBuilder in first, and it is fetched again on every click
 * rather than kept in this listener.
 */
package unnamed;

import android.view.MenuItem;

import app.activities.ActivityScheduleModelsBuilder;
import app.activities.FilterRefreshLambda;
import app.activities.FilterUpdateLambda;
import app.activities.SetSelectedDayIndex;
import app.activities.SetSelectedTabIndex;
import com.elvavio.normerex.ui.activities.ActivitiesViewModel;
import androidx.appcompat.widget.PopupMenu;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class ActivitiesMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    // Selects which of the merged actions runs.
    public final int id;
    public final Object first;
    public final Object second;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public ActivitiesMenuItemListener(int id, Object first, Object second, boolean firstFlag, boolean secondFlag) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (this.id) {
            case 0:
                // A first that is not an ActivityScheduleModelsBuilder fails on this cast with a
                // ClassCastException before any state changes.
                ActivitiesViewModel viewModel = ((ActivityScheduleModelsBuilder) this.first).fragment.getViewModel();
                Intrinsics.checkNotNullExpressionValue(menuItem, "menuItem");
                int itemId = menuItem.getItemId();
                Objects.requireNonNull(viewModel);
                // The menu item id itself is stored as the day index, so whatever id the item was
                // created with is the value that reaches the state.
                viewModel.updateState(new SetSelectedDayIndex(itemId));
                // This runs after the update, so the filter refresh is requested only once the new
                // day index has been submitted.
                viewModel.readState(new FilterRefreshLambda(viewModel));
                break;
            case 1:
                ActivitiesViewModel viewModel2 = ((ActivityScheduleModelsBuilder) this.first).fragment.getViewModel();
                Intrinsics.checkNotNullExpressionValue(menuItem, "menuItem");
                int itemId2 = menuItem.getItemId();
                Objects.requireNonNull(viewModel2);
                viewModel2.updateState(new SetSelectedTabIndex(itemId2));
                viewModel2.readState(new FilterUpdateLambda(viewModel2));
                break;
            default:
                // Any id other than 0 or 1 reaches throw null, which raises a
                // NullPointerException.
                throw null;
        }
        // Returning false tells PopupMenu that the click was not consumed here.
        return false;
    }
}
