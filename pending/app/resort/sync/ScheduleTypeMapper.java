package app.resort.sync;

import app.cms.model.ScheduleType2;
import g1.y.b.Function1;
import g1.y.c.Intrinsics;
import g1.y.c.Lambda;

/**
 * Holds no state, so the shared INSTANCE serves every call. The declared result is Object, so
 * callers must cast.
 */
public final class ScheduleTypeMapper extends Lambda implements Function1<ScheduleType2, Object> {
    public static final ScheduleTypeMapper INSTANCE = new ScheduleTypeMapper();

    public ScheduleTypeMapper() {
        super(1);
    }

    @Override
    public Object invoke(ScheduleType2 scheduleType) {
        ScheduleType2 it = scheduleType;
        Intrinsics.e(it, "it");
        return i.f.a.d.a.k0(it);
    }
}
