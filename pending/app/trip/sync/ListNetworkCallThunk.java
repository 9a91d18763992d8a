package app.trip.sync;

import g1.y.b.Function0;
import g1.y.c.Lambda;

public final class ListNetworkCallThunk extends Lambda implements Function0 {
    public final NetworkFetcher.ListFetchCaptures captures;

    public ListNetworkCallThunk(NetworkFetcher.ListFetchCaptures listFetchCaptures) {
        super(0);
        this.captures = listFetchCaptures;
    }

    @Override
    public Object invoke() {
        // Each invoke wraps networkCall with a new ListDataMapper reading this thunk's captures.
        return this.captures.networkCall.v(new ListDataMapper<>(this));
    }
}
