/*
 * Flattens a schedule into one list of all its scheduled activities. Days come in the schedule's
 * order and each keeps its own activity order, while a schedule without days gives an empty list.
 */
package app.activities2;

import com.elvavio.normerex.domain.model.activities.ActivityDay;
import com.elvavio.normerex.domain.model.activities.ActivitySchedule;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class FlattenActivitiesFunction extends Lambda implements Function1 {

	@Override
	public Object invoke(Object o) {
		final ActivitySchedule schedule = (ActivitySchedule) o;
		Intrinsics.checkNotNullParameter(schedule, "schedule");
		Iterable days = schedule.getDays();
		ArrayList activities = new ArrayList<>();
		for (ActivityDay day : (Iterable<ActivityDay>) days) {
			kotlin.collections.CollectionsKt.addAll(activities, day.getActivities());
		}
		return activities;
	}

	/**
	 * The function holds no state, so a single shared instance serves every caller.
	 */
	public static final FlattenActivitiesFunction INSTANCE = new FlattenActivitiesFunction();

	public FlattenActivitiesFunction() {
		super(1);
	}
}
