/*
 * Reducer built around one Trip; each call copies the state with that trip as selectedTrip.
 */
package app.talmenix

import com.elvavio.normerex.domain.model.Trip
import com.elvavio.normerex.ui.talmenix.TalmeNixState

class TalmeNixTripUpdater(private val trip: Trip) : Function1<TalmeNixState, TalmeNixState> {
    override fun invoke(state: TalmeNixState) =
            state.copy(selectedTrip = trip)

}
