/*
 * Click listener that submits the room service order form by handing a submit lambda to the
 * fragment's view model.
 */
package app.roomservice.order;

import android.view.View;

import com.elvavio.normerex.ui.roomservice.order.RoomServiceOrderFormViewModel;
import com.elvavio.normerex.ui.roomservice.order.RoomServiceOrderFormFragment;

public final class FormSubmitClickListener implements View.OnClickListener {
    public final RoomServiceOrderFormFragment this$0;

    public FormSubmitClickListener(RoomServiceOrderFormFragment rubricScreenOwner) {
        this.this$0 = rubricScreenOwner;
    }

    @Override
    public final void onClick(View view) {
        // The view model is fetched from the fragment on each click, and the submit lambda is
        // bound to that same instance.
        RoomServiceOrderFormViewModel viewModel = this.this$0.getViewModel();
        viewModel.readState(new RoomServiceOrderFormSubmitLambda(viewModel));
    }
}
