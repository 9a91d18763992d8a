/*
 * Singleton Kotlin property reference to BookingState.contactRoomNumber, described by its JVM
 * getter signature. get casts its argument to BookingState and returns getContactRoomNumber(), so
 * a non-BookingState argument throws ClassCastException.
 */
package app.booking;

import com.elvavio.normerex.ui.booking.BookingState;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

public final class ContactRoomProperty extends PropertyReference1Impl {
    public static final KProperty1 INSTANCE = new ContactRoomProperty();

    public ContactRoomProperty() {
        super(BookingState.class, "contactRoomNumber", "getContactRoomNumber()Ljava/lang/String;", 0);
    }

    @Override
    public Object get(Object o) {
        return ((BookingState) o).getContactRoomNumber();
    }
}
