/*
 * Three-argument callback taking email, phone and room strings in that order. It applies
 * ContactFieldsFilledReducer to the BookingViewModel through updateState only when at least one of
 * them is non-empty, and it returns Unit.
 */
package app.booking;

import com.elvavio.normerex.ui.booking.BookingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ContactFieldsChangedAction extends Lambda<Unit> implements Function3<String, String, String, Unit> {
    public final BookingViewModel viewModel;

    @Override
    public Unit invoke(String o, String o1, String o2) {
        String email = (String) o;
        String phone = (String) o1;
        String room = (String) o2;
        // Example: ("", "", "12") applies the reducer and ("", "", "") changes nothing. A null
        // argument throws NullPointerException at length().
        if (email.length() > 0 || phone.length() > 0 || room.length() > 0) {
            ContactFieldsFilledReducer reducer = ContactFieldsFilledReducer.INSTANCE;
            BookingViewModel.Companion companion = BookingViewModel.Companion;
            viewModel.updateState(reducer);
        }
        return Unit.INSTANCE;
    }

    public ContactFieldsChangedAction(BookingViewModel viewModel) {
        // The 3 passed to Lambda is the function's arity and matches Function3.
        super(3);
        this.viewModel = viewModel;
    }
}
