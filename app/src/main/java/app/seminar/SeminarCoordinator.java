/*
 * Holds the activity schedule sources, the seminar repository and the day provider.
 * SeminarCoordinatorFactory builds it as a Koin single, and SummaryToGenericMapper keeps a
 * reference to it. The constructor rejects null for each of the three with Kotlin's null check, so
 * every final field is non-null once construction succeeds.
 */
package app.seminar;

import app.activities2.ActivityScheduleSources;
import app.time.DelegatingDayProvider;

import kotlin.jvm.internal.Intrinsics;

public final class SeminarCoordinator {
    public final ActivityScheduleSources activitiesRepository;
    public final SeminarRepository seminarRepository;
    public final DelegatingDayProvider weekProvider;

    public SeminarCoordinator(ActivityScheduleSources activitiesRepository, SeminarRepository seminarRepository, DelegatingDayProvider weekProvider) {
        Intrinsics.checkNotNullParameter(activitiesRepository, "activitiesRepository");
        Intrinsics.checkNotNullParameter(seminarRepository, "seminarRepository");
        Intrinsics.checkNotNullParameter(weekProvider, "weekProvider");
        this.activitiesRepository = activitiesRepository;
        this.seminarRepository = seminarRepository;
        this.weekProvider = weekProvider;
    }
}
