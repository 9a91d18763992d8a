/*
 * Groups the collaborators the activity features need: a network repository for schedules,
 * providers of today's date and the current time, and the stored-schedule reader and writer. Its
 * own logic returns today's activities that start between now and two hours ahead. It does this by
 * requesting a one-day schedule and filtering the days' activities by start date-time.
 */
package app.activities2;

import app.content.dao.ActivityScheduleRepository2;

import app.network.client.Resource;
import app.time.DelegatingDayProvider;
import app.time.TimeProvider;
import app.util.AppUtilsKt;

import com.elvavio.normerex.domain.model.Week;
import com.elvavio.normerex.domain.model.activities.ActivityDay;
import com.elvavio.normerex.domain.model.activities.ScheduledActivity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityScheduleSources {
	public final ActivityScheduleRepository networkClient;
	public final DelegatingDayProvider weekProvider;
	public final TimeProvider timeProvider;
	public final ActivityScheduleRepository2 persistedActivityScheduleProvider;
	public final app.content.dao.ActivityScheduleRepository activitySchedulePersister;

	public ActivityScheduleSources(final ActivityScheduleRepository networkClient, final DelegatingDayProvider weekProvider, final TimeProvider timeProvider, final ActivityScheduleRepository2 persistedActivityScheduleProvider, final app.content.dao.ActivityScheduleRepository activitySchedulePersister) {
		Intrinsics.checkNotNullParameter(networkClient, "networkClient");
		Intrinsics.checkNotNullParameter(weekProvider, "weekProvider");
		Intrinsics.checkNotNullParameter(timeProvider, "timeProvider");
		Intrinsics.checkNotNullParameter(persistedActivityScheduleProvider, "persistedActivityScheduleProvider");
		Intrinsics.checkNotNullParameter(activitySchedulePersister, "activitySchedulePersister");
		this.networkClient = networkClient;
		this.weekProvider = weekProvider;
		this.timeProvider = timeProvider;
		this.persistedActivityScheduleProvider = persistedActivityScheduleProvider;
		this.activitySchedulePersister = activitySchedulePersister;
	}

	/** How far ahead, in minutes, an activity still counts as ready to go. */
	public static final long ALLOWED_MINUTES = 120;

	/**
	 * Today's scheduled activities of the resort that have not started yet and start within
	 * ALLOWED_MINUTES, in schedule order.
	 */
	public final Observable<Resource<List<ScheduledActivity>>> loadActivitiesWithinAllowedTime(final String resortId) {
		// Today comes from the week provider, and the request covers a one-day Week, so the API
		// range runs from today at 00:00 to the end of today.
		final LocalDate today = this.weekProvider.today();
		return AppUtilsKt.mapState(this.networkClient.fetchSchedule(resortId, new Week(today, today)), schedule -> {
			// The current time is read each time a schedule is mapped, not when this method is
			// called, so every emitted schedule is filtered against the time at that moment.
			final LocalDateTime now = LocalDateTime.of(today, this.timeProvider.currentTime());
			final List<ScheduledActivity> activities = new ArrayList<>();
			for (ActivityDay day : schedule.getDays()) {
				for (ScheduledActivity activity : day.getActivities()) {
					final LocalDateTime start = activity.getTimePeriod().getStartTime();
					// Both ends are inclusive. With now at 14:00, activities starting at 14:00 and
					// at 16:00 are kept, while those at 13:59 and 16:01 are not.
					if (!start.isBefore(now) && !start.isAfter(now.plusMinutes(ALLOWED_MINUTES))) {
						activities.add(activity);
					}
				}
			}
			return activities;
		});
	}
}
