/*
 * No-argument callback tied to one view model and one day. It first submits a SelectDayReducer for
 * the day to setState, then uses ViewModelUtils.withState to run a DaySelectedAction with the same
 * view model and day. The two calls run in that order each time it is invoked.
 */
package app.booking;

import com.elvavio.normerex.domain.model.Day;
import com.elvavio.normerex.ui.booking.BookingViewModel;

import app.util.ViewModelUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SelectDayAction extends Lambda implements Function0 {
    public final BookingViewModel viewModel;
    public final Day day;

    @Override
    public Object invoke() {
        BookingViewModel viewModel = this.viewModel;
        Day day = this.day;
        viewModel.setState(new SelectDayReducer(viewModel, day));
        ViewModelUtils.withState(viewModel, new DaySelectedAction(viewModel, day));
        return Unit.INSTANCE;
    }

    public SelectDayAction(BookingViewModel viewModel, Day day) {
        super(0);
        this.viewModel = viewModel;
        this.day = day;
    }
}
