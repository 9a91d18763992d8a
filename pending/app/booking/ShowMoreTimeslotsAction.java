/*
 * Runs against a BookingState and raises how many timeslots are shown. For the SPA activity type
 * it uses the spa slots on the selected day; for any other type it uses the loaded timeslots. If
 * there is nothing to count, the state is left unchanged. Otherwise it either sets the count to
 * the total available or applies IncreaseTimeslotsToShowCountReducer.
 */
package app.booking;

import com.elvavio.normerex.domain.model.Day;
import com.elvavio.normerex.domain.model.Timeslots;
import com.elvavio.normerex.ui.booking.ActivityType;
import com.elvavio.normerex.ui.booking.BookingState;
import com.elvavio.normerex.ui.booking.BookingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowMoreTimeslotsAction extends Lambda implements Function1 {
    public final BookingViewModel viewModel;

    @Override
    public Object invoke(Object o) {
        BookingState state = (BookingState) o;
        Timeslots timeslots;
        // Without a selected day, a SPA booking has no list to count, so nothing changes.
        if (state.getActivityType() == ActivityType.SPA) {
            Day selectedDay = state.getSelectedDay();
            if (selectedDay != null) {
                timeslots = TimeslotFilter.filterByDay(selectedDay, state.getSpaTimeSlots());
            } else {
                timeslots = null;
            }
        } else {
            // The value is read from the timeslots Async and checked for null below before it is
            // used.
            timeslots = (Timeslots) state.getTimeslots().invoke();
        }
        if (timeslots != null) {
            int size = timeslots.getSlots().size();
            // Show ten more timeslots, capped at the number available
            if (state.getTimeslotsToShowCount() + 10 > size) {
                SetTimeslotsToShowCountReducer reducer = new SetTimeslotsToShowCountReducer(size);
                BookingViewModel.Companion companion = BookingViewModel.Companion;
                viewModel.setState(reducer);
            } else {
                IncreaseTimeslotsToShowCountReducer reducer = IncreaseTimeslotsToShowCountReducer.INSTANCE;
                BookingViewModel.Companion companion = BookingViewModel.Companion;
                viewModel.setState(reducer);
            }
        }
        return Unit.INSTANCE;
    }

    public ShowMoreTimeslotsAction(BookingViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
