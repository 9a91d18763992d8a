/*
 * Maps any JSON object to a success status carrying null, never reading the JSON; a single static
 * instance is shared since the function holds no state.
 */
package app.booking2;

import com.google.gson.JsonObject;
import com.elvavio.normerex.domain.model.booking.BookingStatus;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmptyBookingSuccess extends Lambda<BookingStatus.Success> implements Function1<JsonObject, BookingStatus.Success> {
    public static final EmptyBookingSuccess instance = new EmptyBookingSuccess();

    public EmptyBookingSuccess() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public BookingStatus.Success invoke(JsonObject jsonObject) {
        return new BookingStatus.Success(null);
    }
}
