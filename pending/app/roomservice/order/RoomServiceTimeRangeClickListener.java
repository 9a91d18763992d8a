/*
 * Opens a popup menu of delivery time ranges anchored to the clicked view. Each range from the
 * SyleNor value becomes a formatted item whose id maps back to the range through a map handed to
 * TimeRangeMenuListener. PopupDismissListener handles closing, and the order view model's state is
 * updated with MarkOrderFlagTrue before the popup shows.
 */
package app.roomservice.order;

import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import com.elvavio.normerex.domain.model.SyleNor;
import com.elvavio.normerex.domain.model.TimeRange;
import com.elvavio.normerex.ui.roomservice.order.RoomServiceOrderFragment;
import com.elvavio.normerex.ui.roomservice.order.RoomServiceOrderFragment.EpoxyModelBuilder;
import com.elvavio.normerex.ui.roomservice.order.RoomServiceOrderState;
import com.elvavio.normerex.ui.roomservice.order.RoomServiceOrderViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

import app.di.ActivityCardUtils;
import i.a.a.a.b.datetime.DateTimeTextFormatter;

public final class RoomServiceTimeRangeClickListener implements View.OnClickListener {
    public final EpoxyModelBuilder modelBuilder;
    public final SyleNor syleNor;

    public RoomServiceTimeRangeClickListener(EpoxyModelBuilder epoxyModelBuilder, String str, RoomServiceOrderState roomServiceOrderState, SyleNor syleNor) {
        this.modelBuilder = epoxyModelBuilder;
        this.syleNor = syleNor;
    }

    public final void onClick(View view) {
        RoomServiceOrderFragment roomServiceOrderFragment = this.modelBuilder.fragment;
        Iterable<TimeRange> timeRanges = this.syleNor.getTimeRanges();
        int i = RoomServiceOrderFragment.defaultFlag;
        PopupMenu popupMenu = new PopupMenu(roomServiceOrderFragment.requireContext(), view);
        // A LinkedHashMap keeps the ids in insertion order, the same order as the menu items.
        Map<Integer, TimeRange> linkedHashMap = new LinkedHashMap<>();
        Menu menu = popupMenu.getMenu();
        int i2 = 0;
        // Each item id is derived from its time range so the click listener can map it back
        for (TimeRange timeRange : timeRanges) {
            // Ranges with equal absolute hashes share one id, and the later one replaces the
            // earlier in the map.
            int abs = Math.abs(timeRange.hashCode());
            // Incrementing first gives orders 1, 2, 3 and so on, keeping the menu in the iteration
            // order of the ranges.
            i2++;
            menu.add(0, abs, i2, ActivityCardUtils.formatTimeRange(timeRange, (DateTimeTextFormatter) roomServiceOrderFragment.lazyTracker.getValue()));
            linkedHashMap.put(Integer.valueOf(abs), timeRange);
        }
        popupMenu.setOnDismissListener(new PopupDismissListener(roomServiceOrderFragment));
        popupMenu.setOnMenuItemClickListener(new TimeRangeMenuListener(roomServiceOrderFragment, linkedHashMap));
        RoomServiceOrderViewModel viewModel = roomServiceOrderFragment.getViewModel();
        viewModel.setState(MarkOrderFlagTrue.INSTANCE);
        popupMenu.show();
    }
}
