/*
 * Opens a room service screen from the order summary, using the resort and menu ids held in the
 * summary state. Kind 0 navigates to the menu and kind 1 to the orders list.
 */
package unnamed;

import android.view.View;

import com.elvavio.normerex.ui.roomservice.order.summary.RoomServiceOrderSummaryState;

public final class RoomServiceOrderSummaryClickListener implements View.OnClickListener
{
    // Selects which of the merged handlers runs.
    public final int kind;
    /**
     * This must be an OrderSummaryHolder. Its fragment's view model supplies the navigator,
     * fetched on each tap, while the ids come from the state stored at construction.
     */
    public final Object owner;
    public final Object state;

    @Override
    public final void onClick(final View view) {
        final int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                throw null;
            }
            ((OrderSummaryHolder)this.owner).fragment.getViewModel().getNavigator().navigateToRoomServiceOrders(((RoomServiceOrderSummaryState)this.state).getResortId(), ((RoomServiceOrderSummaryState)this.state).getMenuId());
        }
        else {
            ((OrderSummaryHolder)this.owner).fragment.getViewModel().getNavigator().navigateToRoomServiceMenu(((RoomServiceOrderSummaryState)this.state).getResortId(), ((RoomServiceOrderSummaryState)this.state).getMenuId());
        }
    }

    public RoomServiceOrderSummaryClickListener(final int kind, final Object owner, final Object state) {
        this.kind = kind;
        this.owner = owner;
        this.state = state;
    }
}
