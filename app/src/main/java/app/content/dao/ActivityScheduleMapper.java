/*
 * Turns one persisted activity schedule row back into an ActivitySchedule for an RxJava chain by
 * parsing the row's data JSON with the Gson of the repository given at construction.
 */
package app.content.dao;

import app.resort.summary.PersistedActivityScheduleSerialized;
import com.elvavio.normerex.domain.model.activities.ActivitySchedule;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;

public final class ActivityScheduleMapper<T, R> implements Function {
    /**
     * Supplies the Gson that each apply call uses.
     */
    public final ActivityScheduleRepository2 repository;

    // Turns the stored data back into an ActivitySchedule with the repository's Gson
    @Override
    public Object apply(Object obj) {
        // The input must be a PersistedActivityScheduleSerialized, or the cast throws
        // ClassCastException.
        PersistedActivityScheduleSerialized persistedActivityScheduleSerialized = (PersistedActivityScheduleSerialized) obj;
        // A null row fails here, before any parsing.
        Intrinsics.checkNotNullParameter(persistedActivityScheduleSerialized, "it");
        return (ActivitySchedule) this.repository.gson.fromJson(persistedActivityScheduleSerialized.data, ActivitySchedule.class);
    }

    public ActivityScheduleMapper(ActivityScheduleRepository2 activityScheduleRepository2) {
        this.repository = activityScheduleRepository2;
    }
}
