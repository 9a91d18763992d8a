/*
 * Wraps a schedule in Resource.Success so a stored schedule can take the place of a network
 * result. ActivityScheduleCacheOrFallback maps its fallback Maybe through the shared INSTANCE.
 */
package app.activities2;

import app.network.client.Resource;

import com.elvavio.normerex.domain.model.activities.ActivitySchedule;

import kotlin.jvm.internal.Intrinsics;

public final class WrapActivityScheduleFromDb<T, R> implements io.reactivex.functions.Function {

	@Override
	public Object apply(Object o) {
		ActivitySchedule schedule = (ActivitySchedule) o;
		Intrinsics.checkNotNullParameter(schedule, "activityScheduleFromDb");
		return new Resource.Success<>(schedule);
	}

	public static final WrapActivityScheduleFromDb INSTANCE = new WrapActivityScheduleFromDb<>();
}
