/*
 * Bound function that forwards a tag and an error response body to onBodyError of the
 * ErrorResponseParser given at construction and returns the parser's result unchanged.
 */
package app.trip.dates;

import app.error.ErrorResponseParser;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;

public final class BodyErrorRefSecond extends g1.y.c.h implements Function2<String, ResponseBody, Object> {
    public BodyErrorRefSecond(ErrorResponseParser errorResponseParser) {
        super(2, errorResponseParser, ErrorResponseParser.class, "onBodyError", "onBodyError(Ljava/lang/String;Lokhttp3/ResponseBody;)Lcom/elvavio/normerex/network/cms/DState$Error;", 0);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(String tag, ResponseBody responseBody) {
        // A null tag or body fails here as p1 or p2, before the parser is reached.
        Intrinsics.checkNotNullParameter(tag, "p1");
        Intrinsics.checkNotNullParameter(responseBody, "p2");
        return ((ErrorResponseParser) this.receiver).onBodyError(tag, responseBody);
    }
}
