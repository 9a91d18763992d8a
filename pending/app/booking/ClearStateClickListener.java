/*
 * Click listener that hands the stored BookingViewModel's withState a new ResetStateAction built
 * for that same view model. Each click creates a fresh action.
 */
package app.booking;

import android.view.View;

import com.elvavio.normerex.ui.booking.BookingViewModel;

public final class ClearStateClickListener implements View.OnClickListener {
    public final BookingViewModel viewModel;

    @Override
    public final void onClick(View view) {
        BookingViewModel viewModel = this.viewModel;
        viewModel.withState(new ResetStateAction(viewModel));
    }

    public ClearStateClickListener(boolean enabled, BookingViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
