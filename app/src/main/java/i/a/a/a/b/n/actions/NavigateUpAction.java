/*
 * Zero-argument callback that pops the back stack of the NavController hosting the captured
 * fragment. The fragment must sit inside a NavHostFragment, or the lookup throws.
 */
package i.a.a.a.b.n.actions;

import androidx.fragment.app.Fragment;

import kotlin.Unit;

public final class NavigateUpAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;

    public NavigateUpAction(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).popBackStack();
        return Unit.INSTANCE;
    }
}
