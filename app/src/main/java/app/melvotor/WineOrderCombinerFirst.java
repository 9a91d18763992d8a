/*
 * RxJava Function3 that keeps one WineOrderDetails and hands the three combined values to
 * WineOrderCombiner.combine as pick-up resource, payment type and products resource, in that
 * order.
 */
package app.melvotor;

import app.network.client.Resource;
import com.elvavio.normerex.domain.model.taxonomy.PaymentType;
import io.reactivex.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class WineOrderCombinerFirst<T1, T2, T3, R> implements Function3<T1, T2, T3, R> {
    public final WineOrderDetails $this_combineWith;

    public WineOrderCombinerFirst(WineOrderDetails wineOrderDetails) {
        this.$this_combineWith = wineOrderDetails;
    }

    @Override
    public final R apply(T1 t1, T2 t2, T3 t3) {
        Intrinsics.checkNotNullParameter(t1, "t1");
        Intrinsics.checkNotNullParameter(t2, "t2");
        Intrinsics.checkNotNullParameter(t3, "t3");
        // Inputs in a different order or of another type fail with ClassCastException.
        return (R) WineOrderCombiner.combine(this.$this_combineWith, (Resource) t1, (PaymentType) t2, (Resource) t3);
    }
}
