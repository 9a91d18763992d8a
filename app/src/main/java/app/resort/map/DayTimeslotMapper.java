/*
 * Stateless function object, shared through INSTANCE, that maps one CMS Timeslot2 to a domain
 * Timeslot by delegating to ResortMappersKt.toTimeslot.
 */
package app.resort.map;

import app.cms.model.Timeslot2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DayTimeslotMapper extends Lambda implements Function1 {
    public static final DayTimeslotMapper INSTANCE = new DayTimeslotMapper();

    public DayTimeslotMapper() {
        super(1);
    }

    @Override // g1.y.b.Function1
    public Object invoke(Object o) {
        // Converts one CMS timeslot through toTimeslot, exactly as TimeslotMapper does.
        Timeslot2 timeslot = (Timeslot2) o;
        // A null timeslot throws here, so toTimeslot never receives null.
        Intrinsics.checkNotNullExpressionValue(timeslot, "it");
        return ResortMappersKt.toTimeslot(timeslot);
    }
}
