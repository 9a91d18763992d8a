/*
 * Masseur-gender choices for a booking. first is the BookingViewModel itself, and ids 0, 1 and 2
 * select MAN, WOMAN and DONTCARE through selectMasseurGender. The call returns the shared
 * Unit.INSTANCE.
 */
package unnamed;

import com.elvavio.normerex.ui.booking.BookingViewModel;
import com.elvavio.normerex.ui.booking.MasseurGender;
import g1.Unit;
import g1.y.b.Function0;
import g1.y.c.Lambda;

public final class BookingGenderAction extends Lambda implements Function0 {
    // Selects which of the merged actions runs.
    public final int id;
    public final Object first;

    public BookingGenderAction(int id, Object first) {
        super(0);
        this.id = id;
        this.first = first;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            case 0:
                ((BookingViewModel) this.first).selectMasseurGender(MasseurGender.MAN);
                break;
            case 1:
                ((BookingViewModel) this.first).selectMasseurGender(MasseurGender.WOMAN);
                break;
            case 2:
                ((BookingViewModel) this.first).selectMasseurGender(MasseurGender.DONTCARE);
                break;
            default:
                // Other ids throw a NullPointerException, and no gender is selected.
                throw null;
        }
        return unit;
    }
}
