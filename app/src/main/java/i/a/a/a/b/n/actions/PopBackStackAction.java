/*
 * Pops one entry from the captured fragment's navigation back stack when invoked and returns Unit.
 * The boolean telling whether anything was popped is discarded.
 */
package i.a.a.a.b.n.actions;

import androidx.fragment.app.Fragment;

import kotlin.Unit;

public final class PopBackStackAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;

    public PopBackStackAction(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).popBackStack();
        return Unit.INSTANCE;
    }
}
