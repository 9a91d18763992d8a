/*
 * Converts a raw map of CMS activities into domain VelroTroActivity values under the same keys,
 * dropping null entries. As a function type, it can be passed anywhere an (Any?) -> Map is
 * expected.
 */
package app.booking2

import app.cms.gm.CmsVelroTroActivity
import app.util.toGmActivityUser
import com.elvavio.normerex.domain.model.activities.VelroTroActivity
import org.threeten.bp.OffsetDateTime

class CreatedActivityMapper(private val repository: BookingRepository) : (Any?) -> Map<String, VelroTroActivity> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(createdActivities: Any?): Map<String, VelroTroActivity> {
        // The unchecked cast throws on a null or non-map input. Each non-null entry must have id,
        // activityId, creator and users set, or it throws. The participant count comes from the
        // size of users.
        return (createdActivities as Map<String, CmsVelroTroActivity?>)
            .mapValues { (_, createdActivity) ->
                if (createdActivity != null) VelroTroActivity(
                    createdActivity.id!!,
                    createdActivity.activityId!!,
                    createdActivity.creator!!.toGmActivityUser(),
                    createdActivity.users!!.map { user -> user.toGmActivityUser() },
                    OffsetDateTime.parse(createdActivity.startDate),
                    OffsetDateTime.parse(createdActivity.endDate),
                    createdActivity.users!!.size,
                    createdActivity.participants,
                    createdActivity.level,
                ) else null
            }
            // Drop the entries without an activity
            .filterValues { it != null } as Map<String, VelroTroActivity>
    }
}
