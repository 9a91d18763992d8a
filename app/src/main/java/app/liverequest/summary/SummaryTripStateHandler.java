/*
 * Callback given a loaded Trip. When the trip has at least one room, it asks the loader's view
 * model to update state with a SummaryRoomNumberReducer built from that trip. A trip with no rooms
 * leaves the state unchanged.
 */
package app.liverequest.summary;

import com.elvavio.normerex.domain.model.Trip;
import com.elvavio.normerex.ui.liverequest.summary.LiveRequestSummaryViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SummaryTripStateHandler extends Lambda implements Function1 {
    public final SummaryTripLoader this$0;

    public SummaryTripStateHandler(SummaryTripLoader loader) {
        super(1);
        this.this$0 = loader;
    }

    @Override
    public Unit invoke(Object obj) {
        // Raw Function1 entry point; an argument that is not a Trip throws ClassCastException.
        invoke((Trip) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Trip trip) {
        // The empty check keeps the reducer from running on a trip with no rooms.
        if (!trip.getRooms().isEmpty()) {
            LiveRequestSummaryViewModel.Companion companion = LiveRequestSummaryViewModel.Companion;
            this.this$0.getViewModel().updateState(new SummaryRoomNumberReducer(trip));
        }
    }
}
