/*
 * Kotlin one-argument function run against the current ActivitiesState, holding a view model and
 * day and schedule-type filter indexes. When activities have loaded, it hands updateState a
 * FilterActivitiesByDay built from this lambda and the state. That object can read the captured
 * indexes through it.
 */
package app.activities;

import com.elvavio.normerex.ui.activities.ActivitiesState;
import com.elvavio.normerex.ui.activities.ActivitiesViewModel;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ActivitiesSetStateLambda extends Lambda<Unit> implements Function1<ActivitiesState, Unit> {
    public final int $dayFilterIndex;
    public final int $scheduleTypeFilterIndex;
    public final ActivitiesViewModel $viewModel;

    public ActivitiesSetStateLambda(ActivitiesViewModel viewModel, int dayFilterIndex, int scheduleTypeFilterIndex) {
        super(1);
        this.$viewModel = viewModel;
        this.$dayFilterIndex = dayFilterIndex;
        this.$scheduleTypeFilterIndex = scheduleTypeFilterIndex;
    }

    @Override
    public final Unit invoke(ActivitiesState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // Any Async value other than Success leaves state unchanged, so day filtering waits until
        // the list exists.
        if (state.getActivities() instanceof com.airbnb.mvrx.Success) {
            ActivitiesViewModel baseModel = this.$viewModel;
            FilterActivitiesByDay filterActivitiesByDay = new FilterActivitiesByDay(this, state);
            ActivitiesViewModel.Companion companion = ActivitiesViewModel.Companion;
            baseModel.updateState(filterActivitiesByDay);
        }
        return Unit.INSTANCE;
    }
}
