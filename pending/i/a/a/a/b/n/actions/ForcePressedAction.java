package i.a.a.a.b.n.actions;

import com.elvavio.normerex.ui.common.booking.book.BookingPopinViewModel;

import g1.s;

/**
 * A zero-argument callback that forwards each call to forcePressed on the view model it was built
 * with.
 */
public final class ForcePressedAction extends g1.y.c.j implements g1.y.b.a {
    public final BookingPopinViewModel viewModel;

    public ForcePressedAction(BookingPopinViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override // g1.y.b.a
    public Object invoke() {
        this.viewModel.forcePressed();
        return s.a;
    }
}
