/*
 * Wraps BookingRepository.onBookingBodyError as a bound two-argument Kotlin function reference, so
 * code that reports body errors can accept a plain Function2 tied to one repository.
 */
package app.booking2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;

public final class BodyErrorHandlerRef extends FunctionReferenceImpl implements Function2<Object, Object, Object> {
    public BodyErrorHandlerRef(BookingRepository bookingRepository) {
        super(2, bookingRepository, BookingRepository.class, "onBookingBodyError",
                "onBookingBodyError(Ljava/lang/String;Lokhttp3/ResponseBody;)Lcom/elvavio/normerex/network/cms/DState;",
                0);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object first, Object second) {
        // The casts throw ClassCastException for anything other than a String message and a
        // ResponseBody; null arguments pass the casts and fail the checks below.
        String message = (String) first;
        ResponseBody body = (ResponseBody) second;
        Intrinsics.checkNotNullParameter(message, "p1");
        Intrinsics.checkNotNullParameter(body, "p2");
        return ((BookingRepository) this.receiver).onBookingBodyError(message, body);
    }
}
