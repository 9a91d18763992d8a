/*
 * Pairs an ActivityScheduleDao with a Gson; the constructor throws on null for either, and both
 * final fields stay fixed afterwards.
 */
package app.content.dao;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;

public final class ActivityScheduleRepository2 {
    public final ActivityScheduleDao activityScheduleDao;
    public final Gson gson;

    public ActivityScheduleRepository2(ActivityScheduleDao activityScheduleDao, Gson gson) {
        Intrinsics.checkNotNullParameter(activityScheduleDao, "activityScheduleDao");
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.activityScheduleDao = activityScheduleDao;
        this.gson = gson;
    }
}
