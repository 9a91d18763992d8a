/*
 * Wraps a WineOrder in WineOrderStatus.Success. WineOrderStateMapper passes it to
 * AppUtilsKt.mapResult, so a fetched order and the CMS-error statuses from
 * CreateWineOrderFlatMapper share the WineOrderStatus type.
 */
package app.melvotor;

import com.elvavio.normerex.domain.model.order.melvotor.WineOrder;
import com.elvavio.normerex.domain.model.order.melvotor.WineOrderStatus;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WineOrderSuccessMapper extends Lambda implements Function1 {

    public static final WineOrderSuccessMapper INSTANCE = new WineOrderSuccessMapper();

    public WineOrderSuccessMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        WineOrder wineOrder = (WineOrder) obj;
        // A null order is rejected.
        Intrinsics.checkNotNullParameter(wineOrder, "order");
        return new WineOrderStatus.Success(wineOrder);
    }
}
