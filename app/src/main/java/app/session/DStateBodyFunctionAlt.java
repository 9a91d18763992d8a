package app.session;

import app.network.client.Resource;
import app.network.client.Failure;

import java.io.IOException;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function2;

import okhttp3.ResponseBody;

/**
 * Identical to DStateBodyFunction. The receiver is never called, and the Failure holds the code
 * and errorBody.string().
 */
public final class DStateBodyFunctionAlt extends FunctionReferenceImpl implements Function2 {

    @Override
    public Object invoke(Object responseCode, Object errorBody) {
        final String p1 = (String) responseCode;
        // A null body throws NullPointerException at string().
        final ResponseBody p2 = (ResponseBody) errorBody;
        String body;
        try {
            body = p2.string();
        } catch (IOException e) {
            body = e.toString();
        }
        return new Resource.Error<>(new Failure.UserSession(p1, body));

    }

    public DStateBodyFunctionAlt(AuthRepository authRepository) {
        super(2, authRepository, AuthRepository.class, "onBodyError",
                "onBodyError(Ljava/lang/String;Lokhttp3/ResponseBody;)Lcom/elvavio/normerex/network/cms/DState;", 0);
    }

}
