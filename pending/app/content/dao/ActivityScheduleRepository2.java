package app.content.dao;

/**
 * ActivityScheduleMapper reads gson from this class, so the field must stay accessible.
 */
public final class ActivityScheduleRepository2 {
    public final ActivityScheduleDao activityScheduleDao;
    public final i.f.d.k gson;

    public ActivityScheduleRepository2(ActivityScheduleDao activityScheduleDao, i.f.d.k gson) {
        g1.y.c.i_2.e(activityScheduleDao, "activityScheduleDao");
        g1.y.c.i_2.e(gson, "gson");
        this.activityScheduleDao = activityScheduleDao;
        this.gson = gson;
    }
}
