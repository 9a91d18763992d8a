/*
 * Deferred fetch of the activities matching a trip's traits: when invoked, it calls the API with
 * the current authorization and language headers and maps each returned block through a
 * JustForYouBlockMapper bound to this loader.
 */
package app.booking2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TripActivitiesLoader extends Lambda implements Function0 {
    public final BookingRepository client;
    public final long tripId;

    public TripActivitiesLoader(BookingRepository resortRepository, long tripId) {
        super(0);
        this.client = resortRepository;
        this.tripId = tripId;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        return this.client.getNetworkCaller().fetchListMapped("cm.trip", this.client.getApi().getActivitiesByTraits(this.client.getNetworkParameters().authorizationHeader(), this.client.getNetworkParameters().acceptLanguage(), this.tripId), new JustForYouBlockMapper(this));
    }
}
