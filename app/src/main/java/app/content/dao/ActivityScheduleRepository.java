/*
 * Pairs an ActivityScheduleDao with a Gson instance. The constructor throws on a null for either,
 * both then stay fixed as public final fields, and the class declares no methods.
 */
package app.content.dao;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ActivityScheduleRepository {


    public ActivityScheduleRepository(@NotNull ActivityScheduleDao activityScheduleDao, @NotNull Gson gson) {
        Intrinsics.checkNotNullParameter(activityScheduleDao, "activityScheduleDao");
        Intrinsics.checkNotNullParameter(gson, "gson");

        this.activityScheduleDao = activityScheduleDao;
        this.gson = gson;
    }
    @NotNull
    public final ActivityScheduleDao activityScheduleDao;
    @NotNull
    public final Gson gson;

}
