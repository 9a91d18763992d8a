/*
 * RxJava Function that CreateWineOrderFlatMapper applies to fetched orders, handing each Resource
 * to AppUtilsKt.mapResult with WineOrderSuccessMapper as the function for the order data.
 */
package app.melvotor;

import app.network.client.Resource;
import app.util.AppUtilsKt;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class WineOrderStateMapper<T, R> implements Function {

    public static final WineOrderStateMapper INSTANCE = new WineOrderStateMapper<>();

    public WineOrderStateMapper() {
    }

    @Override
    public Object apply(Object obj) {
        Resource resource = (Resource) obj;
        Intrinsics.checkNotNullParameter(resource, "wineOrderState");
        return AppUtilsKt.mapResult(resource, WineOrderSuccessMapper.INSTANCE);
    }
}
