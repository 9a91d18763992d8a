/*
 * Kotlin property reference to the userProfile property of LoyaltyCardState, whose getter returns
 * an Async; one shared instance is kept in userProfileProperty.
 */
package app.loyalty;

import com.elvavio.normerex.ui.loyaltycard.LoyaltyCardState;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

public final class LoyaltyCardUserProfileProperty extends PropertyReference1Impl {
    public static final KProperty1 userProfileProperty = new LoyaltyCardUserProfileProperty();

    public LoyaltyCardUserProfileProperty() {
        super(LoyaltyCardState.class, "userProfile", "getUserProfile()Lcom/airbnb/mvrx/Async;", 0);
    }

    @Override
    public Object get(Object obj) {
        // The argument must be a LoyaltyCardState, or the cast throws ClassCastException.
        return ((LoyaltyCardState) obj).getUserProfile();
    }
}
