/*
 * Saves the incoming trip unchanged through the owner's tripPersister, then returns a copy flagged
 * in progress when its dates include today.
 */
package app.trip.dates

import com.elvavio.normerex.domain.model.Trip

class TripDateMarker(val owner: UserRepository) : (Trip) -> Trip {
    override fun invoke(trip: Trip): Trip {
        owner.tripPersister.saveTrip(trip)
        return trip.copy(
            isTripInProgress = trip.dates.contains(owner.dateProvider.today())
        )
    }
}
