package app.sellarex;

import com.elvavio.normerex.domain.model.Traits;
import com.elvavio.normerex.ui.sellarex.SellaRexViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SellaRexTraitsLoadedHandler extends Lambda<Unit> implements Function1<Traits, Unit> {
    public final SellaRexViewModel viewModel;

    public SellaRexTraitsLoadedHandler(SellaRexViewModel sellaRexViewModel) {
        super(1);
        this.viewModel = sellaRexViewModel;
    }

    /**
     * Stores the loaded traits through a SellaRexTraitValuesReducer. No state is read here,
     * so the reducer applies to whatever state is current when it runs.
     */
    public Unit invoke(Traits traits) {
        Intrinsics.checkNotNullParameter(traits, "traits");
        SellaRexViewModel viewModel = this.viewModel;
        SellaRexTraitValuesReducer sellaRexTraitValuesReducer = new SellaRexTraitValuesReducer(traits);
        SellaRexViewModel.Companion companion = SellaRexViewModel.Companion;
        viewModel.updateState(sellaRexTraitValuesReducer);
        return Unit.INSTANCE;
    }
}
