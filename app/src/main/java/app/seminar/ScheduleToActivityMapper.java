/*
 * Kotlin function object that converts one ActivitySchedule into the generic activity model by
 * delegating to ActivitiesKt.toGenericActivity. The shared INSTANCE fits any place that expects a
 * one-argument mapping function. A null argument fails the Kotlin null check before any conversion
 * runs.
 */
package app.seminar;

import com.elvavio.normerex.domain.model.activities.ActivitiesKt;
import com.elvavio.normerex.domain.model.activities.ActivitySchedule;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScheduleToActivityMapper extends Lambda implements Function1 {
    public static final ScheduleToActivityMapper INSTANCE = new ScheduleToActivityMapper();

    public ScheduleToActivityMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ActivitySchedule activitySchedule = (ActivitySchedule) obj;
        Intrinsics.checkNotNullParameter(activitySchedule, "it");
        return ActivitiesKt.toGenericActivity(activitySchedule);
    }
}
