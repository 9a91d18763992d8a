/*
 * Exposes the repository's onBookingBodyError handler as a Function2 bound to the given
 * repository, forwarding a message and a response body and returning the handler's result.
 */
package app.booking2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;

public final class BodyErrorHandlerRefAlt extends FunctionReferenceImpl implements Function2<Object, Object, Object> {
    public BodyErrorHandlerRefAlt(BookingRepository bookingRepository) {
        super(2, bookingRepository, BookingRepository.class, "onBookingBodyError",
                "onBookingBodyError(Ljava/lang/String;Lokhttp3/ResponseBody;)Lcom/elvavio/normerex/network/cms/DState;",
                0);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object first, Object second) {
        // Arguments of the wrong type fail these casts with ClassCastException; nulls get through
        // the casts and are rejected by the parameter checks that follow.
        String message = (String) first;
        ResponseBody body = (ResponseBody) second;
        Intrinsics.checkNotNullParameter(message, "p1");
        Intrinsics.checkNotNullParameter(body, "p2");
        return ((BookingRepository) this.receiver).onBookingBodyError(message, body);
    }
}
