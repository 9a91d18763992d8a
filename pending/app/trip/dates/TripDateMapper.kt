package app.trip.dates

import app.network.client.Resource
import com.elvavio.normerex.domain.model.Trip
import q2.b.v.h

class TripDateMapper(val owner: UserRepository) : h<Trip, Resource.Success<Trip>> {
    /**
     * finished is null when dates is null, otherwise whether dates contains now.
     */
    override fun a(it: Trip): Resource.Success<Trip> {
        return Resource.Success(it.copy(
            finished = it.dates?.contains(owner.dateProvider.now())
        ))
    }
}
