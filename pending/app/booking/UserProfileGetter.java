/*
 * Single shared instance describing BookingState's userProfile getter by class, name and JVM
 * signature. get casts its argument to BookingState and returns getUserProfile(), so any other
 * type throws ClassCastException.
 */
package app.booking;

import com.elvavio.normerex.ui.booking.BookingState;

public final class UserProfileGetter extends g1.y.c.r {
    public static final g1.a.m INSTANCE = new UserProfileGetter();

    public UserProfileGetter() {
        super(BookingState.class, "userProfile", "getUserProfile()Lcom/airbnb/mvrx/Async;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((BookingState) obj).getUserProfile();
    }
}
