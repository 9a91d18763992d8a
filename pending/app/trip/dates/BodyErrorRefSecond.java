package app.trip.dates;

import app.error.ErrorResponseParser;
import g1.y.b.Function2;
import g1.y.c.Intrinsics;
import t2.ResponseBody;

/**
 * Second reference to ErrorResponseParser.onBodyError, used by TokenRefreshMapper. It passes tag
 * and body through unchanged and rejects null for either.
 */
public final class BodyErrorRefSecond extends g1.y.c.h implements Function2<String, ResponseBody, Object> {
    public BodyErrorRefSecond(ErrorResponseParser errorResponseParser) {
        super(2, errorResponseParser, ErrorResponseParser.class, "onBodyError", "onBodyError(Ljava/lang/String;Lokhttp3/ResponseBody;)Lcom/elvavio/normerex/network/cms/DState$Error;", 0);
    }

    @Override // g1.y.b.Function2
    public final Object invoke(String tag, ResponseBody responseBody) {
        Intrinsics.e(tag, "p1");
        Intrinsics.e(responseBody, "p2");
        return ((ErrorResponseParser) this.receiver).onBodyError(tag, responseBody);
    }
}
