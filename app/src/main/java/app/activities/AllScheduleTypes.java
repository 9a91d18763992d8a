/*
 * One shared ScheduleType with every field set to "all", used as the catch-all filter entry.
 */
package app.activities;

import com.elvavio.normerex.domain.model.taxonomy.ScheduleType;

public final class AllScheduleTypes {
    public static final ScheduleType ALL = new ScheduleType("all", "all", "all", "all");
}
