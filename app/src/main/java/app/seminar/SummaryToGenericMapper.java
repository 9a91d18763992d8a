/*
 * Converts a seminar summary into a list of GenericActivity values, one for each seminar activity
 * and in the same order. Each entry copies the activity's id and title, builds a GenericTimePeriod
 * from its start and end times, builds a Timeslot from its start time and tags it
 * ContentType.SEMINAR. The remaining constructor arguments are fixed: nulls, empty lists, false
 * flags and an empty string, so no seminar-specific detail beyond these fields is carried over.
 */
package app.seminar;

import com.elvavio.normerex.domain.model.Timeslot;
import com.elvavio.normerex.domain.model.content.ContentType;
import com.elvavio.normerex.domain.model.seminar.GenericActivity;
import com.elvavio.normerex.domain.model.seminar.GenericTimePeriod;
import com.elvavio.normerex.domain.model.seminar.SeminarActivity;
import com.elvavio.normerex.domain.model.seminar.SeminarSummary;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SummaryToGenericMapper extends Lambda implements Function1 {
    public final SeminarCoordinator coordinator;

    public SummaryToGenericMapper(SeminarCoordinator seminarCoordinator) {
        super(1);
        this.coordinator = seminarCoordinator;
    }

    @Override
    public Object invoke(Object obj) {
        SeminarSummary seminarSummary = (SeminarSummary) obj;
        Intrinsics.checkNotNullParameter(seminarSummary, "summary");
        Iterable<SeminarActivity> activities = seminarSummary.getActivities();
        // The list is presized to the activity count when activities is a Collection, and a
        // summary with no activities yields an empty list.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(activities, 10));
        for (SeminarActivity seminarActivity : activities) {
            Objects.requireNonNull(this.coordinator);
            arrayList.add(new GenericActivity(seminarActivity.getId(), seminarActivity.getTitle(), new GenericTimePeriod(seminarActivity.getTimePeriod().getStartTime(), seminarActivity.getTimePeriod().getEndTime()), new Timeslot(null, seminarActivity.getTimePeriod().getStartTime(), seminarActivity.getTimePeriod().getStartTime()), ContentType.SEMINAR, null, null, EmptyList.INSTANCE, null, false, false, null, null, EmptyList.INSTANCE, ""));
        }
        return arrayList;
    }
}
