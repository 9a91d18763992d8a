/*
 * Typed function object, shared through INSTANCE, that converts one CMS Timeslot2 into a domain
 * Timeslot. Its generic signature lets it be passed wherever a Function1 of Timeslot2 to Timeslot
 * is expected.
 */
package app.resort.map;

import app.cms.model.Timeslot2;
import com.elvavio.normerex.domain.model.Timeslot;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TimeslotMapper extends Lambda<Timeslot> implements Function1<Timeslot2, Timeslot> {
    public static final TimeslotMapper INSTANCE = new TimeslotMapper();

    public TimeslotMapper() {
        super(1);
    }

    @Override // g1.y.b.Function1
    public Timeslot invoke(Timeslot2 o) {
        // Converts one CMS timeslot through toTimeslot, exactly as DayTimeslotMapper does.
        Timeslot2 timeslot = (Timeslot2) o;
        // Null input throws here, before toTimeslot is called.
        Intrinsics.checkNotNullExpressionValue(timeslot, "it");
        return ResortMappersKt.toTimeslot(timeslot);
    }
}
