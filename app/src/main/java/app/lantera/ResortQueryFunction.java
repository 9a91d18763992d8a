/*
 * Starts a resort search for the query held in a given LanteRaState and hands the resulting stream
 * to the view model. The repository's resort stream is mapped through a ResortSearchFilter built
 * from the query and subscribed on the io scheduler, then passed to execute together with
 * ResortAsyncStateUpdater.
 */
package app.lantera;

import com.elvavio.normerex.ui.lantera.LanteRaState;
import com.elvavio.normerex.ui.lantera.LanteRaViewModel;

import app.resort.data.ResortRepository;
import app.resort.data.ResortSearchFilter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class ResortQueryFunction extends Lambda<Unit> implements Function1<LanteRaState, Unit> {
    public final LanteRaViewModel viewModel;
    public final boolean forceQuery;

    public ResortQueryFunction(LanteRaViewModel resortSelectorviewmodel, boolean forceQuery) {
        super(1);
        this.viewModel = resortSelectorviewmodel;
        this.forceQuery = forceQuery;
    }

    @Override
    public Unit invoke(LanteRaState obj) {
        LanteRaState state = (LanteRaState) obj;
        Intrinsics.checkNotNullParameter(state, "state");
        // Skips the search when resorts is already Loading, unless forceQuery asks for a new
        // one.
        if (!(state.getResorts() instanceof com.airbnb.mvrx.Loading) || this.forceQuery) {
            // For example, with resorts already Loading and forceQuery false this block is
            // skipped; with forceQuery true a second search starts even while one is still
            // loading.
            LanteRaViewModel viewModel2 = this.viewModel;
            ResortRepository repository = viewModel2.getRepository();
            String query = state.getQuery();
            Objects.requireNonNull(repository);
            Intrinsics.checkNotNullParameter(query, "query");
            // The query is captured when the filter is built, so a later change to the state's
            // query takes another invocation to apply.
            io.reactivex.Observable resorts = repository.getProvider().observeResorts().map(new ResortSearchFilter<>(query)).subscribeOn(io.reactivex.schedulers.Schedulers.io());
            Intrinsics.checkNotNullExpressionValue(resorts, "provider.resorts().map {\u2026scribeOn(Schedulers.io())");
            viewModel2.execute(resorts, ResortAsyncStateUpdater.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
