/*
 * No-argument callback tied to one view model and one timeslot. Each invocation first submits a
 * SelectTimeslotReducer for that timeslot to setState, then uses ViewModelUtils.withState to run a
 * TimeslotSelectedAction with the same view model and timeslot.
 */
package app.booking;

import com.elvavio.normerex.domain.model.Timeslot;
import com.elvavio.normerex.ui.booking.BookingViewModel;

import app.util.ViewModelUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SelectTimeslotAction extends Lambda implements Function0 {
    public final BookingViewModel viewModel;
    public final Timeslot timeslot;

    @Override
    public Object invoke() {
        BookingViewModel viewModel = this.viewModel;
        Timeslot timeslot = this.timeslot;
        viewModel.setState(new SelectTimeslotReducer(viewModel, timeslot));
        ViewModelUtils.withState(viewModel, new TimeslotSelectedAction(viewModel, timeslot));
        return Unit.INSTANCE;
    }

    public SelectTimeslotAction(BookingViewModel viewModel, Timeslot timeslot) {
        super(0);
        this.viewModel = viewModel;
        this.timeslot = timeslot;
    }
}
