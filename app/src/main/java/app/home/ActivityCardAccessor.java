/*
 * Kotlin property reference that reads the activityCard Async value from a HomeState, exposed
 * through one shared INSTANCE for APIs that select state by KProperty1.
 */
package app.home;

import com.elvavio.normerex.ui.home.HomeState;

public final class ActivityCardAccessor extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final kotlin.reflect.KProperty1 INSTANCE = new ActivityCardAccessor();

    public ActivityCardAccessor() {
        super(HomeState.class, "activityCard", "getActivityCard()Lcom/airbnb/mvrx/Async;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((HomeState) obj).getActivityCard();
    }
}
