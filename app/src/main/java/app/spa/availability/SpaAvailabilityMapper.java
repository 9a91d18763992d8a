/*
 * Turns a CMS spa availability record into the domain SpaAvailability for one trip and activity.
 * The repository's network fetch uses it as the response mapper. Each timeslot, both in the
 * overall list and in each gender's list, is converted through ResortMappersKt.toTimeslot, and the
 * gender map keeps its keys. The result is stamped with the wall-clock time at which mapping ran.
 */
package app.spa.availability;

import com.elvavio.normerex.domain.model.Timeslot;
import com.elvavio.normerex.domain.model.Timeslots;
import com.elvavio.normerex.domain.model.spa.SpaAvailability;
import com.elvavio.normerex.domain.model.spa.SpaAvailabilityGenderInfomation;

import app.cms.model.Timeslot2;
import app.cms.spa.SpaAvailability2;
import app.cms.spa.SpaAvailabilityGenderInfo;
import app.resort.map.ResortMappersKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SpaAvailabilityMapper extends Lambda implements Function1 {

    public final String activityId;
    public final long tripId;

    /**
     * Neither id is validated here. Both are copied unchanged into each result this instance
     * produces.
     */
    public SpaAvailabilityMapper(long tripId, String activityId) {
        super(1);
        this.tripId = tripId;
        this.activityId = activityId;
    }

    @Override
    public Object invoke(Object obj) {
        SpaAvailability2 spaAvailability2 = (SpaAvailability2) obj;
        Intrinsics.checkNotNullExpressionValue(spaAvailability2, "it");
        long tripId = this.tripId;
        String activityId = this.activityId;
        Intrinsics.checkNotNullParameter(spaAvailability2, "$this$toSpaAvailability");
        Intrinsics.checkNotNullParameter(activityId, "activityId");
        // A LinkedHashMap keeps the gender entries in the order the source map iterates them, so
        // consumers see a stable order.
        Map linkedHashMap = new LinkedHashMap();
        for (Map.Entry entry : spaAvailability2.getGender().entrySet()) {
            String key = (String) entry.getKey();
            Iterable<Timeslot2> timeSlots = ((SpaAvailabilityGenderInfo) entry.getValue()).getTimeSlots();
            // collectionSizeOrDefault presizes to the size of the timeslots when they form a
            // Collection, and otherwise to 10.
            Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(timeSlots, 10));
            for (Timeslot2 from : timeSlots) {
                arrayList.add(ResortMappersKt.toTimeslot(from));
            }

            linkedHashMap.put(key, new SpaAvailabilityGenderInfomation(new Timeslots((List) arrayList)));
        }

        // The stamp comes from System time rather than the repository's TimeProvider, and it is
        // taken after the gender map is built.
        long currentTimeMillis = System.currentTimeMillis();
        Iterable<Timeslot2> timeSlots2 = spaAvailability2.getTimeSlots();
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(timeSlots2, 10));
        for (Timeslot2 from2 : timeSlots2) {
            arrayList.add(ResortMappersKt.toTimeslot(from2));
        }
        return new SpaAvailability(tripId, activityId, currentTimeMillis, new Timeslots((List<Timeslot>) arrayList), linkedHashMap);
    }
}
