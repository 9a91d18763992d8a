/*
 * Kotlin one-argument callback that calls show() on the PopupMenu it receives and returns Unit.
 * The two shared instances differ only in branch, and both branches run the same show call.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DismissInvoker extends Lambda implements Function1 {
    public static final DismissInvoker DAY_FILTER = new DismissInvoker(0);
    public static final DismissInvoker SCHEDULE_TYPE_FILTER = new DismissInvoker(1);
    public final int branch;

    @Override
    public final Object invoke(Object dialog) {
        Unit unit = Unit.INSTANCE;
        int branch = this.branch;
        if (branch != 0) {
            if (branch != 1) {
                // Any branch other than 0 or 1 throws a NullPointerException, because the code
                // throws null.
                throw null;
            }
            ((androidx.appcompat.widget.PopupMenu) dialog).show();
            return unit;
        }
        ((androidx.appcompat.widget.PopupMenu) dialog).show();
        return unit;
    }

    public DismissInvoker(int branch) {
        super(1);
        this.branch = branch;
    }
}
