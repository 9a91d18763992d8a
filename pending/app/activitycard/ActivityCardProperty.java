/*
 * Property reference to the activityCard field of ActivityCardState, whose get reads
 * getActivityCard from the given state. One shared object is kept in instance.
 */
package app.activitycard;

import com.elvavio.normerex.ui.activitycard.ActivityCardState;

public final class ActivityCardProperty extends g1.y.c.r {
    public static final g1.a.m instance = new ActivityCardProperty();

    public ActivityCardProperty() {
        // The last string is the JVM signature of getActivityCard, which returns an Async.
        super(ActivityCardState.class, "activityCard", "getActivityCard()Lcom/airbnb/mvrx/Async;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((ActivityCardState) obj).getActivityCard();
    }
}
