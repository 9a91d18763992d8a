/*
 * RxJava Function that wraps a trip in Resource.Success, flagged in progress when its dates
 * contain the owner's today.
 */
package app.trip.dates

import app.network.client.Resource
import com.elvavio.normerex.domain.model.Trip
import io.reactivex.functions.Function

class TripDateMapper(val owner: UserRepository) : Function<Trip, Resource.Success<Trip>> {
    override fun apply(it: Trip): Resource.Success<Trip> {
        // A null dates field makes the safe call yield null, so isTripInProgress becomes null, not
        // false.
        return Resource.Success(it.copy(
            isTripInProgress = it.dates?.contains(owner.dateProvider.today())
        ))
    }
}
