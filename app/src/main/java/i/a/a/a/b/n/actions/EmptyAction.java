/*
 * No-op zero-argument function returning Unit; the shared INSTANCE fits wherever a Function0 must
 * be given but nothing should happen.
 */
package i.a.a.a.b.n.actions;

import kotlin.Unit;

public final class EmptyAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
