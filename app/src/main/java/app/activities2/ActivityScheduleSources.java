package app.activities2;

import app.content.dao.ActivityScheduleRepository2;

import app.time.DelegatingDayProvider;
import app.time.TimeProvider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the collaborators behind the activity schedule: the network client, the week and time
 * providers, the stored-schedule reader and the persister. All of them are required to be
 * non-null.
 */
public final class ActivityScheduleSources {
	public final ActivityScheduleRepository networkClient;
	public final DelegatingDayProvider weekProvider;
	public final TimeProvider timeProvider;
	public final ActivityScheduleRepository2 persistedActivityScheduleProvider;
	/**
	 * This is the app.content.dao class, not the network ActivityScheduleRepository of this
	 * package. Both share a simple name, so the full name is needed.
	 */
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
}
