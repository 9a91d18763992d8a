/*
 * Kotlin function reference bound to a WineOrderDependencies instance that turns an error response
 * body into a Resource.Error. The body is read as text and parsed with the shared Gson into
 * CmsError. A parsed error becomes a CmsServer failure, whose status code
 * CreateWineOrderFlatMapper later maps to an order status. A body that can't be parsed becomes a
 * generic Server failure carrying the first argument.
 */
package app.melvotor;

import app.cms.model.CmsError;
import app.network.client.Failure;
import app.network.client.Resource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;

import java.util.Objects;

public final class OrderBodyErrorHandler extends FunctionReferenceImpl implements Function2 {
    public OrderBodyErrorHandler(WineOrderDependencies dependencies) {
        // The name and signature strings identify the referenced member for Kotlin reflection;
        // dependencies becomes this.receiver.
        super(2, dependencies, WineOrderDependencies.class, "onOrderBodyError", "onOrderBodyError(Ljava/lang/String;Lokhttp3/ResponseBody;)Lcom/elvavio/normerex/network/cms/DState;", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        ResponseBody responseBody = (ResponseBody) obj2;
        Intrinsics.checkNotNullParameter(str, "p1");
        Intrinsics.checkNotNullParameter(responseBody, "p2");
        WineOrderDependencies dependencies = (WineOrderDependencies) this.receiver;

        Objects.requireNonNull(dependencies);
        try {
            // A body that parses becomes a CmsServer failure tagged "cm.melvotor". A missing
            // code becomes -1, which matches no case in CreateWineOrderFlatMapper and so ends up
            // as UnknownStatus.
            CmsError cmsError = dependencies.gson.fromJson(responseBody.string(), CmsError.class);
            // Gson returns null for an empty body, so that case falls back to the same Server
            // failure as a parse error.
            if (cmsError == null) {
                return new Resource.Error<>(new Failure.Server(str, "Unable to parse JSON error description"));
            }
            String message = cmsError.getMessage();
            // Both text fields of the CmsServer failure take the message, with null turned into an
            // empty string.
            if (message == null) {
                message = "";
            }
            String str2 = "";
            String message2 = cmsError.getMessage();
            if (message2 != null) {
                str2 = message2;
            }
            Integer code = cmsError.getCode();
            int intValue = code != null ? code.intValue() : -1;
            return new Resource.Error<>(new Failure.CmsServer("cm.melvotor", message, str2, intValue));
        } catch (com.google.gson.JsonSyntaxException | java.io.IOException e) {
            return new Resource.Error<>(new Failure.Server(str, "Unable to parse JSON error description"));
        }
    }

}
