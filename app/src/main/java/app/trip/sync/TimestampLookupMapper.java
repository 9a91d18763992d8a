/*
 * Chooses the next stream after each state. A non-Error state with a stored current trip id
 * switches to observeTrip for that id, flatMapped through TripRefreshMapper; an Error, or a
 * missing trip id, invokes the outer mapper's fallback.
 */
package app.trip.sync;

import app.network.client.Resource;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class TimestampLookupMapper<T, R> implements Function {

    public final SessionRefreshMapper outer;

    public TimestampLookupMapper(SessionRefreshMapper mapper) {
        this.outer = mapper;
    }

    @Override
    public Object apply(Object obj) {
        Resource resource = (Resource) obj;
        Intrinsics.checkNotNullParameter(resource, "it");
        if (!(resource instanceof Resource.Error)) {
            Long tripId = this.outer.preferences.getCurrentTripId();
            // A null id, such as a Success that arrives before any trip is stored, ends in the
            // fallback below.
            if (tripId != null) {
                return this.outer.login.observeTrip(tripId).flatMap(new TripRefreshMapper<>(this));
            }
        }
        return (Observable) this.outer.fallback.invoke();
    }
}
