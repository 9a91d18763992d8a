package app.session;

import app.error.ErrorResponseParser;

import g1.y.c.h;

import kotlin.jvm.functions.Function2;

import okhttp3.ResponseBody;

/**
 * Same behavior as ErrorBodyFunction. It calls onBodyError on the ErrorResponseParser receiver,
 * and the argument casts can throw ClassCastException.
 */
public final class ErrorBodyProcessor extends h implements Function2 {

    @Override
    public Object invoke(Object responseCode, Object errorBody) {
        return ((ErrorResponseParser) this.receiver).onBodyError((String) responseCode, (ResponseBody) errorBody);

    }

    public ErrorBodyProcessor(ErrorResponseParser errorResponseParser) {
        super(2, errorResponseParser, ErrorResponseParser.class, "onBodyError",
                "onBodyError(Ljava/lang/String;Lokhttp3/ResponseBody;)Lcom/elvavio/normerex/network/cms/DState$Error;",
                0);
    }

}
