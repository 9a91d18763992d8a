/*
 * Kotlin one-argument function that rebuilds the schedule-type filter list from the current
 * ActivitiesState. It gathers every loaded activity's schedule types and stores the resulting list
 * through updateState. It then calls updateVisibleRange with the state's existing day and
 * schedule-type filter indexes.
 */
package app.activities;

import com.elvavio.normerex.domain.model.seminar.GenericActivity;
import com.elvavio.normerex.domain.model.taxonomy.ScheduleType;
import com.elvavio.normerex.ui.activities.ActivitiesState;
import com.elvavio.normerex.ui.activities.ActivitiesViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ScheduleFilterLambda extends Lambda<Unit> implements Function1<ActivitiesState, Unit> {
    public final ActivitiesViewModel this$0;

    public ScheduleFilterLambda(ActivitiesViewModel outer) {
        super(1);
        this.this$0 = outer;
    }

    @Override
    public final Unit invoke(ActivitiesState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        ActivitiesViewModel viewModel = this.this$0;
        // The Async value's invoke may give null, for example before the activities have loaded.
        Iterable activities = (List) state.getActivities().invoke();
        ActivitiesViewModel.Companion companion = ActivitiesViewModel.Companion;
        // A null list becomes empty, so the stored list is then just the catch-all entry.
        Iterable activityList = activities == null ? kotlin.collections.CollectionsKt.emptyList() : activities;
        ArrayList scheduleTypes = new ArrayList<>();
        for (GenericActivity activity : (Iterable<GenericActivity>) activityList) {
            kotlin.collections.CollectionsKt.addAll(scheduleTypes, activity.getScheduleTypes());
        }
        // schedule types of all activities, sorted by text, with the "all" entry in front
        List sortedTypes = kotlin.collections.CollectionsKt.toMutableList((java.util.Collection) kotlin.collections.CollectionsKt.sortedWith(kotlin.collections.CollectionsKt.toSet(scheduleTypes), new ScheduleTypeComparator<>()));
        ScheduleType allTypes = AllScheduleTypes.ALL;
        ((ArrayList) sortedTypes).add(0, allTypes);
        viewModel.updateState(new SetActivitiesList(sortedTypes));
        // Uses the filter indexes of the state passed in, not any state produced by the update
        // above.
        ActivitiesViewModel.updateVisibleRange(this.this$0, state.getDayFilterIndex(), state.getScheduleTypeFilterIndex());
        return Unit.INSTANCE;
    }
}
