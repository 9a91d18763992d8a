/*
 * Property object whose get casts its argument to RubricRoomServiceState and returns its
 * currentTripId, a boxed Long that can be null. It is shared through the INSTANCE singleton.
 */
package app.roomservice.rubric;

import com.elvavio.normerex.ui.roomservice.rubric.RubricRoomServiceState;

import g1.a.m;
import g1.y.c.r;

public final class CurrentTripIdProperty extends r {
    public static final m INSTANCE = new CurrentTripIdProperty();

    @Override
    public Object get(Object object) {
        return ((RubricRoomServiceState) object).getCurrentTripId();
    }

    public CurrentTripIdProperty() {
        super(RubricRoomServiceState.class, "currentTripId", "getCurrentTripId()Ljava/lang/Long;", 0);
    }
}
