/*
 * Adapts ErrorResponseParser.parseError to a Kotlin Function2 and behaves as BodyErrorReference
 * does: it casts two arguments to String and ResponseBody, null-checks both and returns the
 * parser's result.
 */
package app.trip.sync;

import app.error.ErrorResponseParser;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

public final class ListBodyErrorReference extends kotlin.jvm.internal.FunctionReferenceImpl implements Function2 {
    public ListBodyErrorReference(ErrorResponseParser errorResponseParser) {
        // Arity, receiver, name and signature feed the reference's metadata; invoke ignores the
        // name and calls parseError on the receiver directly.
        super(2, errorResponseParser, ErrorResponseParser.class, "onBodyError", "onBodyError(Ljava/lang/String;Lokhttp3/ResponseBody;)Lcom/elvavio/normerex/network/cms/DState$Error;", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // A first argument that is not a String, or a second that is not a ResponseBody, throws
        // ClassCastException here, before the null checks.
        String str = (String) obj;
        ResponseBody body = (ResponseBody) obj2;
        Intrinsics.checkNotNullParameter(str, "p1");
        Intrinsics.checkNotNullParameter(body, "p2");
        try {
            return ((ErrorResponseParser) this.receiver).parseError(str, body);
        } catch (java.io.IOException e) {
            // parseError reads the body, which declares IOException; Function2 can't.
            throw new java.io.UncheckedIOException(e);
        }
    }
}
