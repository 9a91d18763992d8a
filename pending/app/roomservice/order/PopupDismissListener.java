/*
 * When the popup menu closes, applies OrderResetReducer to the state of the fragment's order view
 * model; the time-range popup on the order screen registers it as its dismiss listener.
 */
package app.roomservice.order;

import android.widget.PopupMenu;

import com.elvavio.normerex.ui.roomservice.order.RoomServiceOrderFragment;
import com.elvavio.normerex.ui.roomservice.order.RoomServiceOrderViewModel;

public final class PopupDismissListener implements PopupMenu.OnDismissListener {
    public final RoomServiceOrderFragment fragment;

    public PopupDismissListener(RoomServiceOrderFragment roomServiceOrderFragment) {
        this.fragment = roomServiceOrderFragment;
    }

    public final void onDismiss(PopupMenu popupMenu) {
        RoomServiceOrderViewModel viewModel = this.fragment.getViewModel();
        viewModel.setState(OrderResetReducer.INSTANCE);
    }
}
