/*
 * Provides two shared Function0 instances, ZERO and ONE, whose invoke only returns Unit. Kinds 0
 * and 1 behave the same way. A new instance built with any other kind throws a
 * NullPointerException when invoked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnitLambdaSingleton extends Lambda implements Function0 {
    public static final UnitLambdaSingleton ONE = new UnitLambdaSingleton(1);
    public static final UnitLambdaSingleton ZERO = new UnitLambdaSingleton(0);
    public final int kind;

    public UnitLambdaSingleton(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        if (i == 0 || i == 1) {
            return unit;
        }
        throw null;
    }
}
