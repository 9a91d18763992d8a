/*
 * Function that, whatever MvRxState it receives, casts the view held by its
 * OrderSummaryViewModelLazyInitializer to a0 and calls postInvalidate on it. It then returns Unit.
 */
package app.roomservice.order.summary;

import com.airbnb.mvrx.MvRxState;
import com.elvavio.normerex.ui.roomservice.order.summary.OrderSummaryViewModelLazyInitializer;

import g1.Unit;
import g1.y.b.Function1;
import g1.y.c.Intrinsics;
import g1.y.c.Lambda;

import i.b.a.a0;

public final class OrderSummaryInvalidateActionD extends Lambda implements Function1<MvRxState, Unit> {
    public final OrderSummaryViewModelLazyInitializer fragmentHolder;

    @Override
    public Unit invoke(MvRxState mvRxState) {
        Intrinsics.f(mvRxState, "it");
        ((a0) this.fragmentHolder.view).postInvalidate();
        return Unit.INSTANCE;
    }

    public OrderSummaryInvalidateActionD(OrderSummaryViewModelLazyInitializer orderSummaryViewModelLazyInitializer) {
        super(1);
        this.fragmentHolder = orderSummaryViewModelLazyInitializer;
    }
}
