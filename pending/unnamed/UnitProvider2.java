/*
 * A no-op zero-argument function returning Unit, offered as the two shared instances FIRST and
 * SECOND, which behave the same.
 */
package unnamed;

import g1.Unit;
import g1.y.b.Function0;
import g1.y.c.Lambda;

public final class UnitProvider2 extends Lambda implements Function0 {
    public static final UnitProvider2 FIRST = new UnitProvider2(0);
    public static final UnitProvider2 SECOND = new UnitProvider2(1);
    // Selects which of the merged lambdas runs.
    public final int kind;

    /**
     * super(0) records arity zero. A kind outside 0 and 1 is accepted here but throws a
     * NullPointerException when invoked.
     */
    public UnitProvider2(final int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        final Unit instance = Unit.INSTANCE;
        final int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                throw null;
            }
        }
        return instance;
    }
}
