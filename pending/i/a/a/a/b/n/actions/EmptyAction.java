package i.a.a.a.b.n.actions;

import g1.s;

public final class EmptyAction extends g1.y.c.j implements g1.y.b.a {
    /**
     * The callback holds no state, so this one shared instance serves every caller.
     */
    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    @Override // g1.y.b.a
    public Object invoke() {
        return s.a;
    }
}
