/*
 * Click listener that, on each click, passes a new ShowMoreTimeslotsAction for the stored view
 * model to withState. This raises the shown timeslot count, capped at the number available.
 */
package app.booking;

import android.view.View;

import com.elvavio.normerex.ui.booking.BookingViewModel;

public final class WithStateClickListener implements View.OnClickListener {
    public final BookingViewModel viewModel;

    @Override
    public final void onClick(View view) {
        BookingViewModel viewModel = this.viewModel;
        viewModel.withState(new ShowMoreTimeslotsAction(viewModel));
    }

    public WithStateClickListener(BookingViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
