/*
 * Wraps a view model as a function of ActivitiesState whose invoke calls the static
 * ActivitiesViewModel.updateVisibleRange with that state's day and schedule-type filter indices,
 * then returns Unit.
 */
package app.activities;

import com.elvavio.normerex.ui.activities.ActivitiesState;
import com.elvavio.normerex.ui.activities.ActivitiesViewModel;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Reapplies the visible range using the current day and schedule-type filter indices.
 * FilterUpdateLambda does exactly the same.
 */
public final class FilterRefreshLambda extends Lambda<Unit> implements Function1<ActivitiesState, Unit> {
    public final ActivitiesViewModel $viewModel;

    public FilterRefreshLambda(ActivitiesViewModel viewModel) {
        super(1);
        this.$viewModel = viewModel;
    }

    @Override
    public final Unit invoke(ActivitiesState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // Both indices are read from the state argument, so they reflect the snapshot the caller
        // supplies.
        ActivitiesViewModel.updateVisibleRange(this.$viewModel, state.getDayFilterIndex(), state.getScheduleTypeFilterIndex());
        return Unit.INSTANCE;
    }
}
