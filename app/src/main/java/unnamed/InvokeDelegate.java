/*
 * A zero-argument function that forwards to the Function0 held in first and returns Unit.INSTANCE;
 * ids 0 and 1 behave the same.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InvokeDelegate extends Lambda<Unit> implements Function0<Unit> {
    // Selects which of the merged actions runs.
    public final int id;
    public final Object first;

    public InvokeDelegate(int id, Object first) {
        super(0);
        this.id = id;
        this.first = first;
    }

    @Override
    public final Unit invoke() {
        // Any value returned by the delegate is discarded, and callers receive Unit.
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            case 0:
                ((Function0) this.first).invoke();
                break;
            case 1:
                ((Function0) this.first).invoke();
                break;
            default:
                // Any other id throws a NullPointerException.
                throw null;
        }
        return unit;
    }
}
