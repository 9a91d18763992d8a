/*
 * Click listener that, on every click, gives the stored BookingViewModel's withState a new
 * ResetStateAction built for that view model. Only the view model is kept from the constructor.
 */
package app.booking;

import android.view.View;

import com.elvavio.normerex.ui.booking.BookingState;
import com.elvavio.normerex.ui.booking.BookingViewModel;

public final class ResetStateClickListener implements View.OnClickListener {
    public final BookingViewModel viewModel;

    @Override
    public final void onClick(View view) {
        BookingViewModel viewModel = this.viewModel;
        viewModel.withState(new ResetStateAction(viewModel));
    }

    public ResetStateClickListener(BookingState state, BookingViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
