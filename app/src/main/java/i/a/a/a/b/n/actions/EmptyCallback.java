/*
 * Zero-argument function that does nothing and returns Unit, reused through its single shared
 * INSTANCE where no action is wanted.
 */
package i.a.a.a.b.n.actions;

import kotlin.Unit;

public final class EmptyCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final EmptyCallback INSTANCE = new EmptyCallback();

    public EmptyCallback() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
