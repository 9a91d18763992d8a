/*
 * Acts as a two-argument function bound to a BookingRepository. It passes a String and an OkHttp
 * ResponseBody to the repository's parseError and returns that Resource.
 * bookTripWithContact$default uses this one as its error handler.
 */
package app.booking2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import okhttp3.ResponseBody;

public final class BookingBodyErrorRefB extends FunctionReferenceImpl implements Function2 {
    @Override
    public Object invoke(Object obj, Object obj2) {
        String p1 = (String) obj;
        ResponseBody p2 = (ResponseBody) obj2;
        return ((BookingRepository) this.receiver).parseError(p1, p2);
    }

    public BookingBodyErrorRefB(BookingRepository bookingRepository) {
        // Passes arity 2, the bound repository as receiver, and parseError's name and JVM
        // signature, which describe the reference.
        super(2, bookingRepository, BookingRepository.class, "parseError",
                "parseError(Ljava/lang/String;Lokhttp3/ResponseBody;)Lapp/network/client/Resource;",
                0);
    }
}
