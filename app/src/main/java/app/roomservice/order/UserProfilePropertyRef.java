/*
 * Kotlin property reference to the userProfile property of RoomServiceOrderFormState; get casts
 * its argument to that state type and returns the Async from getUserProfile, the getter named in
 * the descriptor string.
 */
package app.roomservice.order;

import com.elvavio.normerex.ui.roomservice.order.RoomServiceOrderFormState;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

public final class UserProfilePropertyRef extends PropertyReference1Impl {
    public static final KProperty1 INSTANCE = new UserProfilePropertyRef();

    public UserProfilePropertyRef() {
        super(RoomServiceOrderFormState.class, "userProfile", "getUserProfile()Lcom/airbnb/mvrx/Async;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((RoomServiceOrderFormState) obj).getUserProfile();
    }
}
