/*
 * Invoked with an MvRx state that it only null-checks, it makes the spa booking success fragment's
 * view post an invalidate. The view is cast to MvRxView first.
 */
package app.booking;

import com.airbnb.mvrx.MvRxState;
import com.airbnb.mvrx.MvRxView;
import com.elvavio.normerex.ui.booking.SpaBookingSuccessFragment.SpaBookingSuccessInitializer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SpaBookingInvalidateAction extends Lambda implements Function1 {
    public final SpaBookingSuccessInitializer fragment;

    public SpaBookingInvalidateAction(SpaBookingSuccessInitializer spaBookingSuccessFragment) {
        super(1);
        this.fragment = spaBookingSuccessFragment;
    }

    @Override
    public Object invoke(Object it) {
        // A null state throws before the invalidate, and a view that is not an MvRxView fails the
        // cast.
        Intrinsics.checkParameterIsNotNull((MvRxState) it, "it");
        ((MvRxView) this.fragment.view).postInvalidate();
        return Unit.INSTANCE;
    }
}
