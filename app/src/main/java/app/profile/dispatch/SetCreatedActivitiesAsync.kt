/*
 * Copies the activity-card Async into createdActivities, the field whose Loading value
 * FetchCreatedActivities reads to avoid starting a second load.
 */
package app.profile.dispatch

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.activities.VelroTroActivityCard
import com.elvavio.normerex.ui.profiledispatch.ProfileDispatchState

object SetCreatedActivitiesAsync :
    Function2<ProfileDispatchState, Async<List<VelroTroActivityCard>>, ProfileDispatchState> {
    override fun invoke(
        state: ProfileDispatchState,
        async: Async<List<VelroTroActivityCard>>
    ): ProfileDispatchState {
        return state.copy(
            createdActivities = async
        )
    }
}
