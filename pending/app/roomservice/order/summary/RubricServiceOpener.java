/*
 * No-argument function that opens the room service rubric from the order summary screen. It takes
 * the fragment's view model and hands it to p2.y.g.V together with a NavigateToResortAction that
 * carries the rubric's content id.
 */
package app.roomservice.order.summary;

import com.elvavio.normerex.ui.roomservice.order.summary.RoomServiceOrderSummaryFragment;
import com.elvavio.normerex.ui.roomservice.order.summary.RoomServiceOrderSummaryViewModel;
import com.elvavio.normerex.ui.roomservice.rubric.RubricRoomServiceState;

import app.util.AppUtilsKt;
import g1.Unit;
import g1.y.b.Function0;
import g1.y.c.Lambda;

public final class RubricServiceOpener extends Lambda implements Function0<Unit> {
    public final RoomServiceOrderSummaryFragment fragment;
    public final RubricRoomServiceState rubricState;

    @Override
    public Unit invoke() {
        // The view model is fetched at each invoke, not stored when the opener is built.
        RoomServiceOrderSummaryViewModel viewModel = this.fragment.getViewModel();
        RubricRoomServiceState rubricRoomServiceState = this.rubricState;
        // A null rubric state gives a null content id before nullToEmpty, so a missing state and a
        // missing content id are handled the same way.
        p2.y.g.V(viewModel, new NavigateToResortAction(viewModel, AppUtilsKt.nullToEmpty(rubricRoomServiceState == null ? null : rubricRoomServiceState.getContentId())));
        return Unit.INSTANCE;
    }

    public RubricServiceOpener(RoomServiceOrderSummaryFragment roomServiceOrderSummaryFragment, RubricRoomServiceState rubricRoomServiceState) {
        super(0);
        this.fragment = roomServiceOrderSummaryFragment;
        this.rubricState = rubricRoomServiceState;
    }
}
