/*
 * Function run with the order summary state that opens the room service rubric through the view
 * model's navigator. The resort id comes from the state passed at invoke time. The rubric service
 * id is fixed when the action is built. RubricServiceOpener builds this action from the rubric
 * state's content id passed through nullToEmpty.
 */
package app.roomservice.order.summary;

import com.elvavio.normerex.ui.roomservice.order.summary.RoomServiceOrderSummaryState;
import com.elvavio.normerex.ui.roomservice.order.summary.RoomServiceOrderSummaryViewModel;

import g1.Unit;
import g1.y.b.Function1;
import g1.y.c.Intrinsics;
import g1.y.c.Lambda;

public final class NavigateToResortAction extends Lambda implements Function1<RoomServiceOrderSummaryState, Unit> {
    public final String rubricServiceId;
    public final RoomServiceOrderSummaryViewModel viewModel;

    @Override
    public Unit invoke(RoomServiceOrderSummaryState roomServiceOrderSummaryState) {
        RoomServiceOrderSummaryState roomServiceOrderSummaryState2 = roomServiceOrderSummaryState;
        Intrinsics.e(roomServiceOrderSummaryState2, "it");
        this.viewModel.getNavigator().openRubricRoomService(roomServiceOrderSummaryState2.getResortId(), this.rubricServiceId);
        return Unit.INSTANCE;
    }

    public NavigateToResortAction(RoomServiceOrderSummaryViewModel roomServiceOrderSummaryViewModel, String str) {
        super(1);
        this.viewModel = roomServiceOrderSummaryViewModel;
        this.rubricServiceId = str;
    }
}
