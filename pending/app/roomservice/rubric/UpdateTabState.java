/*
 * Returns a copy of the given RubricRoomServiceState carrying the captured resort id, order id and
 * tab; the other copy arguments are fixed values.
 */
package app.roomservice.rubric;

import com.elvavio.normerex.ui.roomservice.rubric.RoomServiceTab;
import com.elvavio.normerex.ui.roomservice.rubric.RubricRoomServiceState;

import i.b.a.t0;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UpdateTabState extends Lambda implements Function1 {
    public final String orderId;
    public final String resortId;
    public final RoomServiceTab tab;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object rubricRoomServiceState) {
        RubricRoomServiceState state = (RubricRoomServiceState) rubricRoomServiceState;
        g1.y.c.i_2.e(state, "$receiver");
        t0 uninitialized = t0.a;
        // copy takes its arguments by position, so this order must match its parameter list.
        return state.copy(this.resortId, this.orderId, null, "", uninitialized, uninitialized, this.tab, uninitialized);
    }

    /**
     * The first string becomes resortId and the second orderId.
     */
    public UpdateTabState(String str, String str2, RoomServiceTab roomServiceTab) {
        super(1);
        this.resortId = str;
        this.orderId = str2;
        this.tab = roomServiceTab;
    }
}
