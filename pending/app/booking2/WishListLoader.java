package app.booking2;

import app.trip.sync.NetworkFetcher;
import g1.y.b.Function0;
import g1.y.c.Lambda;

public final class WishListLoader extends Lambda implements Function0 {
    public final BookingRepository repository;
    public final long tripId;

    @Override
    public Object invoke() {
        BookingRepository repository = this.repository;
        NetworkFetcher fetcher = repository.networkCaller;
        q2.b.h request = repository.api.usersTripsTripIdWish(repository.networkParameters.getLanguage(),
                this.repository.networkParameters.getCountryCode(), tripId);
        return fetcher.fetchListMapped("cm.trip", request, new WishListBlockMapper(this));
    }

    public WishListLoader(BookingRepository repository, long tripId) {
        super(0);
        this.repository = repository;
        this.tripId = tripId;
    }
}
