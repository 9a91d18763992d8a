/*
 * A single-argument callback that receives the clicked View and runs the Function0 held in third.
 * Ids 0 and 1 behave the same, and both return Unit.INSTANCE.
 */
package unnamed;

import android.view.View;

import g1.Unit;
import g1.y.b.Function0;
import g1.y.b.Function1;
import g1.y.c.Intrinsics;
import g1.y.c.Lambda;

public final class ViewClickAction extends Lambda implements Function1 {
    // Selects which of the merged actions runs.
    public final int id;
    public final Object first;
    public final Object second;
    public final Object third;

    public ViewClickAction(int id, Object first, Object second, Object third) {
        super(1);
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            case 0:
                // The argument is cast to View first, so a non-View value throws a
                // ClassCastException and the callback does not run.
                Intrinsics.e((View) obj, "it");
                ((Function0) this.third).invoke();
                return unit;
            case 1:
                Intrinsics.e((View) obj, "it");
                ((Function0) this.third).invoke();
                return unit;
            default:
                // Other ids throw a NullPointerException without running the callback.
                throw null;
        }
    }
}
