package app.resort.map;

import app.cms.model.Timeslot2;

import g1.y.b.Function1;
import g1.y.c.Intrinsics;
import g1.y.c.Lambda;

public final class DayTimeslotMapper extends Lambda implements Function1 {
    public static final DayTimeslotMapper INSTANCE = new DayTimeslotMapper();

    public DayTimeslotMapper() {
        super(1);
    }

    @Override // g1.y.b.Function1
    public Object invoke(Object o) {
        // Converts one CMS timeslot through toTimeslot, exactly as TimeslotMapper does.
        Timeslot2 timeslot = (Timeslot2) o;
        Intrinsics.d(timeslot, "it");
        return ResortMappersKt.toTimeslot(timeslot);
    }
}
