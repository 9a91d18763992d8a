/*
 * Click listener for the order summary screen. On each click it asks the fragment it was built
 * with for that fragment's current view model and calls submitOrder on it.
 */
package app.roomservice.order.summary;

import android.view.View;

import com.elvavio.normerex.ui.roomservice.order.summary.RoomServiceOrderSummaryViewModel;
import com.elvavio.normerex.ui.roomservice.order.summary.RoomServiceOrderSummaryFragment;

import java.util.Objects;

public final class OrderSummaryClickListener implements View.OnClickListener {
    public final RoomServiceOrderSummaryFragment outerHolder;

    @Override
    public final void onClick(View view) {
        RoomServiceOrderSummaryViewModel viewModel = this.outerHolder.getViewModel();
        // If the fragment returns no view model, this throws NullPointerException and no order is
        // submitted.
        Objects.requireNonNull(viewModel);
        viewModel.submitOrder();
    }

    public OrderSummaryClickListener(RoomServiceOrderSummaryFragment modelBuilder) {
        this.outerHolder = modelBuilder;
    }
}
