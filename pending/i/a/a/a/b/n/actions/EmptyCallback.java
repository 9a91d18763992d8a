package i.a.a.a.b.n.actions;

import g1.s;

public final class EmptyCallback extends g1.y.c.j implements g1.y.b.a {
    /**
     * It has no state, so one shared instance is enough. It behaves exactly like EmptyAction.
     */
    public static final EmptyCallback INSTANCE = new EmptyCallback();

    public EmptyCallback() {
        super(0);
    }

    @Override // g1.y.b.a
    public Object invoke() {
        return s.a;
    }
}
