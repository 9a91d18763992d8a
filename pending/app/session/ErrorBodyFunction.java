package app.session;

import app.error.ErrorResponseParser;

import g1.y.c.h;

import kotlin.jvm.functions.Function2;

import okhttp3.ResponseBody;

/**
 * Two-argument reference to ErrorResponseParser.onBodyError. The casts throw ClassCastException
 * unless the arguments are a String and a ResponseBody.
 */
public final class ErrorBodyFunction extends h implements Function2 {

    @Override
    public Object invoke(Object responseCode, Object errorBody) {
        return ((ErrorResponseParser) this.receiver).onBodyError((String) responseCode, (ResponseBody) errorBody);

    }

    public ErrorBodyFunction(ErrorResponseParser errorResponseParser) {
        super(2, errorResponseParser, ErrorResponseParser.class, "onBodyError",
                "onBodyError(Ljava/lang/String;Lokhttp3/ResponseBody;)Lcom/elvavio/normerex/network/cms/DState$Error;",
                0);
    }

}
