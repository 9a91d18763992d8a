package app.session;

import app.network.client.Resource;
import app.network.client.Failure;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function2;

import okhttp3.ResponseBody;

/**
 * Identical to DStateBodyFunction. The receiver is never called, and the Failure holds the code
 * and errorBody.toString().
 */
public final class DStateBodyFunctionAlt extends FunctionReferenceImpl implements Function2 {

    @Override
    public Object invoke(Object responseCode, Object errorBody) {
        final String p1 = (String) responseCode;
        // A null body throws NullPointerException at toString().
        final ResponseBody p2 = (ResponseBody) errorBody;
        return new Resource.Error<>(new Failure.UserSession(p1, p2.toString()));

    }

    public DStateBodyFunctionAlt(AuthRepository authRepository) {
        super(2, authRepository, AuthRepository.class, "onBodyError",
                "onBodyError(Ljava/lang/String;Lokhttp3/ResponseBody;)Lcom/elvavio/normerex/network/cms/DState;", 0);
    }

}
