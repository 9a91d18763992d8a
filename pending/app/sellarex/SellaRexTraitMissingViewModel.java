/*
 * Failure callback whose invoke never returns normally. It builds a message from the owner
 * fragment's activity and the view model class name, then throws IllegalStateException.
 */
package app.sellarex;

import com.elvavio.normerex.ui.sellarex.SellaRexTraitFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SellaRexTraitMissingViewModel extends Lambda implements Function1<Class<?>, Object> {
    public final SellaRexTraitFragment.SellaRexViewModelProvider owner;

    public SellaRexTraitMissingViewModel(SellaRexTraitFragment.SellaRexViewModelProvider sellaRexViewModelProvider) {
        super(1);
        this.owner = sellaRexViewModelProvider;
    }

    public Object invoke(Class<?> cls) {
        Intrinsics.checkNotNullParameter(cls, "it");
        // requireActivity itself throws IllegalStateException if the fragment has no activity,
        // before the message is built.
        String activity = String.valueOf(this.owner.fragment.requireActivity());
        String name = i.f.a.c.f.n.n.z(this.owner.viewModelClass).getName();
        Intrinsics.checkNotNullExpressionValue(name, "viewModelClass.java.name");
        // The result looks like "ViewModel for <activity>[<class name>] does not exist yet!", with
        // the activity as its String.valueOf text.
        String message = "ViewModel for " + activity + "[" + name + "] does not exist yet!";
        throw new IllegalStateException(message);
    }
}
