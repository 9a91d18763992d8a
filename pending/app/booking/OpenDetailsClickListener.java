/*
 * Click listener that passes a new OpenDetailsAction, built for the stored BookingViewModel, to
 * that view model's withState on every click.
 */
package app.booking;

import android.view.View;

import com.elvavio.normerex.ui.booking.BookingViewModel;

public final class OpenDetailsClickListener implements View.OnClickListener {
    public final BookingViewModel viewModel;

    @Override
    public final void onClick(View view) {
        BookingViewModel viewModel = this.viewModel;
        viewModel.withState(new OpenDetailsAction(viewModel));
    }

    public OpenDetailsClickListener(BookingViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
