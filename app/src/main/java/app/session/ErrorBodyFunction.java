/*
 * Function2 bound to an ErrorResponseParser. invoke casts its two arguments to a code string and a
 * ResponseBody and returns whatever parseError produces. IOException from reading the body is
 * rethrown as UncheckedIOException.
 */
package app.session;

import app.error.ErrorResponseParser;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function2;

import okhttp3.ResponseBody;

public final class ErrorBodyFunction extends FunctionReferenceImpl implements Function2 {

    @Override
    public Object invoke(Object responseCode, Object errorBody) {
        try {
            // The receiver is the parser given to the constructor; arguments of other types fail
            // with ClassCastException before parsing.
            return ((ErrorResponseParser) this.receiver).parseError((String) responseCode, (ResponseBody) errorBody);
        } catch (java.io.IOException e) {
            // parseError reads the body, which declares IOException; Function2 can't.
            throw new java.io.UncheckedIOException(e);
        }

    }

    public ErrorBodyFunction(ErrorResponseParser errorResponseParser) {
        // Arity 2 with the parser as bound receiver. invoke does not use the name and signature
        // strings; they only describe the reference for reflection and toString.
        super(2, errorResponseParser, ErrorResponseParser.class, "onBodyError",
                "onBodyError(Ljava/lang/String;Lokhttp3/ResponseBody;)Lcom/elvavio/normerex/network/cms/DState$Error;",
                0);
    }

}
