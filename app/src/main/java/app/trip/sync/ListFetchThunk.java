/*
 * Zero-argument thunk built by BookingFetchCaptures; each invoke maps the captured networkCall
 * with a ListResortMapper bound to this thunk, building a new stream without subscribing to it.
 */
package app.trip.sync;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ListFetchThunk extends Lambda implements Function0 {
    public final NetworkFetcher.BookingFetchCaptures captures;

    public ListFetchThunk(NetworkFetcher.BookingFetchCaptures bookingFetchCaptures) {
        super(0);
        this.captures = bookingFetchCaptures;
    }

    @Override
    public Object invoke() {
        return this.captures.networkCall.map(new ListResortMapper<>(this));
    }
}
