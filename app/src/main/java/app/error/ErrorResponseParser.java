/*
 * Turns an error response body into a Resource.Error carrying a Failure. parseError reads the body
 * as JSON into a CmsError with Gson and then uses buildFailure to choose the Failure subtype from
 * the status and code fields. A body that cannot be parsed, or that has no message, becomes a
 * generic Failure.Server under the same tag.
 */
package app.error;

import app.cms.model.CmsError;
import app.network.client.Failure;
import app.network.client.Resource;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;

import java.io.IOException;

public final class ErrorResponseParser {
    public final Gson gson;
    public final MessageProvider messageProvider;

    public ErrorResponseParser(Gson gson2, MessageProvider messageProvider2) {
        Intrinsics.checkNotNullParameter(gson2, "gson");
        Intrinsics.checkNotNullParameter(messageProvider2, "messageProvider");
        this.gson = gson2;
        this.messageProvider = messageProvider2;
    }

    public final <APIModelT> Resource.Error<APIModelT> parseError(String str, ResponseBody j0Var) throws IOException {
        Intrinsics.checkNotNullParameter(str, "tag");
        Intrinsics.checkNotNullParameter(j0Var, "responseBody");
        try {
            // OkHttp's string() reads and consumes the body, so it can be read only once here. An
            // IOException from that read is not caught and reaches the caller.
            Object e = this.gson.fromJson(j0Var.string(), CmsError.class);
            if (e != null && ((CmsError) e).getMessage() != null) {
                CmsError cmsError = (CmsError) e;
                Intrinsics.checkNotNullExpressionValue(cmsError, "error");
                return new Resource.Error<>(buildFailure(str, cmsError));
            }
            // Throwing here sends the null-body and null-message cases into the same catch as
            // malformed JSON, so all three give the same Failure.Server.
            throw new JsonSyntaxException("Null message in error body");
        } catch (JsonSyntaxException unused) {
            return new Resource.Error<>(new Failure.Server(str, "Unable to parse JSON error description"));
        }
    }

    public final Failure buildFailure(String str, CmsError cmsError) {
        Intrinsics.checkNotNullParameter(str, "tag");
        Intrinsics.checkNotNullParameter(cmsError, "error");
        Integer responseStatus = cmsError.getResponseStatus();
        // This placeholder is used only when the server sent no message.
        String str2 = "not set by server";
        // Only status 403 combined with code 1 gives a session failure. For example, status 403
        // with code 2, or code 1 with status 500, falls through to CmsServer.
        if (responseStatus != null && responseStatus.intValue() == 403) {
            Integer code = cmsError.getCode();
            if (code != null && code.intValue() == 1) {
                String message = cmsError.getMessage();
                if (message != null) {
                    str2 = message;
                }
                return new Failure.UserSession(str, str2);
            }
        }
        String message2 = cmsError.getMessage();
        if (message2 != null) {
            str2 = message2;
        }
        String message3 = this.messageProvider.getMessage();
        Integer responseStatus2 = cmsError.getResponseStatus();
        // A missing status is passed on as 0.
        return new Failure.CmsServer(str, str2, message3, responseStatus2 != null ? responseStatus2.intValue() : 0);
    }
}
