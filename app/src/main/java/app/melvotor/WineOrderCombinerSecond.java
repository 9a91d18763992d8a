/*
 * Same delegation as WineOrderCombinerFirst: an RxJava Function3 bound to one WineOrderDetails
 * that passes its inputs to WineOrderCombiner.combine.
 */
package app.melvotor;

import app.network.client.Resource;
import com.elvavio.normerex.domain.model.taxonomy.PaymentType;
import io.reactivex.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class WineOrderCombinerSecond<T1, T2, T3, R> implements Function3<T1, T2, T3, R> {
    public final WineOrderDetails $this_combineWith;

    public WineOrderCombinerSecond(WineOrderDetails wineOrderDetails) {
        this.$this_combineWith = wineOrderDetails;
    }

    @Override
    public final R apply(T1 t1, T2 t2, T3 t3) {
        Intrinsics.checkNotNullParameter(t1, "t1");
        Intrinsics.checkNotNullParameter(t2, "t2");
        Intrinsics.checkNotNullParameter(t3, "t3");
        // t1 and t3 must be Resource values and t2 a PaymentType, or the casts throw
        // ClassCastException.
        return (R) WineOrderCombiner.combine(this.$this_combineWith, (Resource) t1, (PaymentType) t2, (Resource) t3);
    }
}
