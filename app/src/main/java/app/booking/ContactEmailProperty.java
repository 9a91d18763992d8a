/*
 * Singleton Kotlin property reference to BookingState.contactEmail, described by its JVM getter
 * signature. get casts its argument to BookingState and returns getContactEmail(), so any other
 * argument type throws ClassCastException.
 */
package app.booking;

import com.elvavio.normerex.ui.booking.BookingState;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

public final class ContactEmailProperty extends PropertyReference1Impl {
    public static final KProperty1 INSTANCE = new ContactEmailProperty();

    public ContactEmailProperty() {
        super(BookingState.class, "contactEmail", "getContactEmail()Ljava/lang/String;", 0);
    }

    @Override
    public Object get(Object o) {
        return ((BookingState) o).getContactEmail();
    }
}
