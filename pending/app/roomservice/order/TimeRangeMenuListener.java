/*
 * Popup menu listener that turns a chosen item into the selected time range for the room service
 * order.
 */
package app.roomservice.order;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.elvavio.normerex.domain.model.TimeRange;
import com.elvavio.normerex.ui.roomservice.order.RoomServiceOrderFragment;
import com.elvavio.normerex.ui.roomservice.order.RoomServiceOrderViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class TimeRangeMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final RoomServiceOrderFragment this$0;
    public final Map $rangesById;

    public TimeRangeMenuListener(RoomServiceOrderFragment roomServiceOrderFragment, Map map) {
        this.this$0 = roomServiceOrderFragment;
        this.$rangesById = map;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        Map map = this.$rangesById;
        Intrinsics.d(menuItem, "menuItem");
        // The item id is autoboxed to an Integer key. An id missing from the map yields null,
        // which is then passed to both the repository and the state setter.
        TimeRange timeRange = (TimeRange) map.get(menuItem.getItemId());
        RoomServiceOrderViewModel viewModel = this.this$0.getViewModel();
        viewModel.getRoomServiceOrderRepository().setTimeRange(timeRange);
        viewModel.setState(new TimeRangeSetter(timeRange));
        // Returning false tells the PopupMenu that the click was not consumed.
        return false;
    }
}
