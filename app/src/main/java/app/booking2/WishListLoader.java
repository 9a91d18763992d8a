/*
 * Requests the wish list for one trip id from the booking API, sending the authorization and
 * Accept-Language headers from the repository's network parameters. It then hands the request to
 * the repository's network caller under the cm.trip tag.
 */
package app.booking2;

import app.trip.sync.NetworkFetcher;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WishListLoader extends Lambda implements Function0 {
    public final BookingRepository repository;
    public final long tripId;

    @Override
    public Object invoke() {
        BookingRepository repository = this.repository;
        NetworkFetcher fetcher = repository.getNetworkCaller();
        io.reactivex.Observable request = repository.getApi().getWishlist(repository.getNetworkParameters().authorizationHeader(),
                this.repository.getNetworkParameters().acceptLanguage(), tripId);
        // The mapper keeps this loader so it can later reach the same repository when it converts
        // images.
        return fetcher.fetchListMapped("cm.trip", request, new WishListBlockMapper(this));
    }

    public WishListLoader(BookingRepository repository, long tripId) {
        super(0);
        this.repository = repository;
        this.tripId = tripId;
    }
}
