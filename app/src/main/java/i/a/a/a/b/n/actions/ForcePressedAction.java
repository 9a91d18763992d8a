/*
 * Zero-argument callback bound to one BookingPopinViewModel. Every invoke calls its forcePressed
 * and returns Unit, so it can be passed wherever a Function0 is expected.
 */
package i.a.a.a.b.n.actions;

import com.elvavio.normerex.ui.common.booking.book.BookingPopinViewModel;

import kotlin.Unit;

public final class ForcePressedAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final BookingPopinViewModel viewModel;

    public ForcePressedAction(BookingPopinViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        this.viewModel.forcePressed();
        return Unit.INSTANCE;
    }
}
