/*
 * Checked-change listener that forwards each new checked value to the stored BookingViewModel as a
 * CheckedChangedReducer passed to setState. The button itself is not read; only isChecked is
 * forwarded.
 */
package app.booking;

import android.widget.CompoundButton;

import com.elvavio.normerex.ui.booking.BookingState;
import com.elvavio.normerex.ui.booking.BookingViewModel;

public final class ToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final BookingViewModel viewModel;

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        BookingViewModel viewModel = this.viewModel;
        viewModel.setState(new CheckedChangedReducer(isChecked));
    }

    public ToggleListener(BookingState state, BookingViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
