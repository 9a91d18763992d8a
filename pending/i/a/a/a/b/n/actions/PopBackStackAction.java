package i.a.a.a.b.n.actions;

import androidx.fragment.app.Fragment;

import g1.s;

/**
 * Its body is the same as NavigateUpAction's, so editing one leaves the other unchanged.
 */
public final class PopBackStackAction extends g1.y.c.j implements g1.y.b.a {
    public final Fragment fragment;

    public PopBackStackAction(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // g1.y.b.a
    public Object invoke() {
        p2.h.b.e.s(this.fragment).f();
        return s.a;
    }
}
