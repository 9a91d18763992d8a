package app.cyralor.actions;

import com.elvavio.normerex.ui.cyralor.CyraLorState;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

/**
 * Property reference to CyraLorState.activityCard, letting state subscriptions name that
 * field; get reads it from a given state.
 */
public final class ActivityCardGetter extends PropertyReference1Impl {
    public static final KProperty1 instance = new ActivityCardGetter();

    public ActivityCardGetter() {
        super(CyraLorState.class, "activityCard", "getActivityCard()Lcom/airbnb/mvrx/Async;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((CyraLorState) obj).getActivityCard();
    }
}
