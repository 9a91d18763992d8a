/*
 * Shared Kotlin Function1 passing each ScheduleType2 to AppUtilsKt.toScheduleType.
 * TaxonomyRepository imports app.taxonomy.ScheduleTypeMapper, whose single-type import shadows
 * this same-package class, so fetchTaxonomies uses that one instead.
 */
package app.resort.sync;

import app.cms.model.ScheduleType2;
import app.util.AppUtilsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScheduleTypeMapper extends Lambda<Object> implements Function1<ScheduleType2, Object> {
    public static final ScheduleTypeMapper INSTANCE = new ScheduleTypeMapper();

    public ScheduleTypeMapper() {
        super(1);
    }

    @Override
    public Object invoke(ScheduleType2 scheduleType) {
        ScheduleType2 it = scheduleType;
        Intrinsics.checkNotNullParameter(it, "it");
        return AppUtilsKt.toScheduleType(it);
    }
}
