/*
 * Callback that receives an MvRx state, passes it to i_2.f, then casts the held observer's view to
 * i.b.a.a0 and calls postInvalidate on it. Every state delivery therefore requests a redraw, and
 * the state's contents are never read.
 */
package app.booking;

import com.airbnb.mvrx.MvRxState;
import com.elvavio.normerex.ui.booking.SpaBookingSuccessFragment;

public final class BookingSuccessInvalidator extends g1.y.c.j implements g1.y.b.l<MvRxState, g1.s> {
    public final SpaBookingSuccessFragment.StateObserver holder;

    public BookingSuccessInvalidator(SpaBookingSuccessFragment.StateObserver observer) {
        super(1);
        this.holder = observer;
    }

    @Override
    public g1.s invoke(MvRxState state) {
        g1.y.c.i_2.f(state, "it");
        ((i.b.a.a0) this.holder.view).postInvalidate();
        return g1.s.a;
    }
}
