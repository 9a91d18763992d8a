/*
 * Converts one CMS trip into a domain Trip through TripRepository.toTrip and turns a null
 * conversion into an error that names the requested trip id.
 */
package app.trip.dates;

import app.cms.model.CmsTrip;
import com.elvavio.normerex.domain.model.Trip;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TripByIdMapper extends Lambda<Trip> implements Function1<CmsTrip, Trip> {
    public final TripRepository repository;
    public final long tripId;

    public TripByIdMapper(TripRepository repository2, long tripId2) {
        super(1);
        this.repository = repository2;
        this.tripId = tripId2;
    }

    @Override // kotlin.jvm.functions.Function1
    public Trip invoke(CmsTrip cmsTrip) {
        Trip trip = TripRepository.toTrip(this.repository, cmsTrip);
        if (trip != null) {
            return trip;
        }
        // toTrip returns null when the resort gives no success data. For trip id 42 the message
        // reads Error with trip: 42.
        throw new IllegalStateException(new StringBuilder("Error with trip: ").append(this.tripId).toString());
    }
}
