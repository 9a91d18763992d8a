package app.roomservice.order.summary;

import android.view.View;

import com.elvavio.normerex.ui.roomservice.order.summary.RoomServiceOrderSummaryViewModel;

import java.util.Objects;

/**
 * Click handler that submits the order through the fragment's view model.
 */
public final class OrderSummaryClickListener implements View.OnClickListener {
    public final OrderSummaryModelBuilder outerHolder;

    @Override
    public final void onClick(View view) {
        RoomServiceOrderSummaryViewModel viewModel = this.outerHolder.fragment.getViewModel();
        // Fails here, before any submission, if the fragment has no view model.
        Objects.requireNonNull(viewModel);
        viewModel.withState(new OrderSubmitter(viewModel));
    }

    public OrderSummaryClickListener(OrderSummaryModelBuilder modelBuilder) {
        this.outerHolder = modelBuilder;
    }
}
