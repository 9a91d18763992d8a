/*
 * Adapts ErrorResponseParser.parseError to a two-argument Kotlin function, which
 * ResortObjectsMapper passes to handleRetrofitResult as the body error callback.
 */
package app.trip.sync;

import app.error.ErrorResponseParser;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

public final class BodyErrorReference extends kotlin.jvm.internal.FunctionReferenceImpl implements Function2 {
    public BodyErrorReference(ErrorResponseParser errorResponseParser) {
        // Sets arity 2, the parser as bound receiver, and a name and signature that describe the
        // reference; invoke does not read the name or signature.
        super(2, errorResponseParser, ErrorResponseParser.class, "onBodyError", "onBodyError(Ljava/lang/String;Lokhttp3/ResponseBody;)Lcom/elvavio/normerex/network/cms/DState$Error;", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        ResponseBody body = (ResponseBody) obj2;
        Intrinsics.checkNotNullParameter(str, "p1");
        Intrinsics.checkNotNullParameter(body, "p2");
        try {
            // Both arguments are cast and null-checked first, so a wrong type throws
            // ClassCastException and a null throws before any parsing.
            return ((ErrorResponseParser) this.receiver).parseError(str, body);
        } catch (java.io.IOException e) {
            // parseError reads the body, which declares IOException; Function2 can't.
            throw new java.io.UncheckedIOException(e);
        }
    }
}
