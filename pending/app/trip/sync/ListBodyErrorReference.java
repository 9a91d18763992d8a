package app.trip.sync;

import app.error.ErrorResponseParser;

import g1.y.b.Function2;
import g1.y.c.Intrinsics;

import t2.ResponseBody;

public final class ListBodyErrorReference extends g1.y.c.h implements Function2 {
    public ListBodyErrorReference(ErrorResponseParser errorResponseParser) {
        super(2, errorResponseParser, ErrorResponseParser.class, "onBodyError", "onBodyError(Ljava/lang/String;Lokhttp3/ResponseBody;)Lcom/elvavio/normerex/network/cms/DState$Error;", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        ResponseBody body = (ResponseBody) obj2;
        Intrinsics.e(str, "p1");
        Intrinsics.e(body, "p2");
        // Same target as BodyErrorReference. The receiver must be an ErrorResponseParser and the
        // arguments a String and a ResponseBody, or the casts throw.
        return ((ErrorResponseParser) this.receiver).onBodyError(str, body);
    }
}
