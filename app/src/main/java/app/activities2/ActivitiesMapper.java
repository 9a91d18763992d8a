/*
 * Pairs the map of created activities that invoke receives with the scheduled-activity list
 * captured at construction into one VelroTroActivities, so loadCreatedActivities keeps the
 * schedule alongside the fetched activities.
 */
package app.activities2;

import com.elvavio.normerex.domain.model.activities.VelroTroActivities;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActivitiesMapper extends Lambda implements Function1 {
    public final List scheduledActivities;

    public ActivitiesMapper(List scheduledActivities) {
        super(1);
        this.scheduledActivities = scheduledActivities;
    }

    @Override
    public Object invoke(Object it) {
        Map activities = (Map) it;
        return new VelroTroActivities(activities, scheduledActivities);
    }
}
