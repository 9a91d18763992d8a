/*
 * Function that stores the rubric room service state it receives into the n field of the v holder
 * given at construction, replacing any earlier value. OrderStatusHandler reads that same field to
 * build its popin action.
 */
package app.roomservice.order.summary;

import com.elvavio.normerex.ui.roomservice.rubric.RubricRoomServiceState;

import g1.Unit;
import g1.y.b.Function1;
import g1.y.c.Intrinsics;
import g1.y.c.Lambda;
import g1.y.c.v;

public final class RubricStateCapture extends Lambda implements Function1<RubricRoomServiceState, Unit> {
    public final v rubricStateTarget;

    @Override
    public Unit invoke(RubricRoomServiceState rubricRoomServiceState) {
        RubricRoomServiceState rubricRoomServiceState2 = rubricRoomServiceState;
        Intrinsics.e(rubricRoomServiceState2, "it");
        this.rubricStateTarget.n = rubricRoomServiceState2;
        return Unit.INSTANCE;
    }

    public RubricStateCapture(v stateRef) {
        super(1);
        this.rubricStateTarget = stateRef;
    }
}
