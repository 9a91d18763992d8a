package i.a.a.a.b.n.actions;

import androidx.fragment.app.Fragment;

import g1.s;

/**
 * A zero-argument callback on the fragment it was built with. Its body is the same as
 * PopBackStackAction's.
 */
public final class NavigateUpAction extends g1.y.c.j implements g1.y.b.a {
    public final Fragment fragment;

    public NavigateUpAction(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // g1.y.b.a
    public Object invoke() {
        p2.h.b.e.s(this.fragment).f();
        return s.a;
    }
}
