/*
 * A zero-argument action that resets the booking state. Both ids reach the view model through
 * this$0 of the MenuFragmentHolderE in first. They pass the ResetBookingState singleton to
 * setState and return Unit.INSTANCE.
 */
package unnamed;

import app.booking.ResetBookingState;
import g1.Unit;
import g1.y.b.Function0;
import g1.y.c.Lambda;

import java.util.Objects;

public final class ResetStateAction extends Lambda implements Function0 {
    // Selects which of the merged actions runs.
    public final int id;
    public final Object first;

    public ResetStateAction(int id, Object first) {
        super(0);
        this.id = id;
        this.first = first;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            case 0:
                i.b.a.a viewModel = ((MenuFragmentHolderE) this.first).this$0.getViewModel();
                // A null view model fails here with a NullPointerException before the reset is
                // submitted.
                Objects.requireNonNull(viewModel);
                // ResetBookingState is a single shared instance, so repeated calls submit the same
                // reset.
                viewModel.setState(ResetBookingState.INSTANCE);
                break;
            case 1:
                i.b.a.a viewModel2 = ((MenuFragmentHolderE) this.first).this$0.getViewModel();
                Objects.requireNonNull(viewModel2);
                viewModel2.setState(ResetBookingState.INSTANCE);
                break;
            default:
                // Other ids throw a NullPointerException.
                throw null;
        }
        return unit;
    }
}
