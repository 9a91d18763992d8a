/*
 * Zero-argument thunk built by ListFetchCaptures; each invoke maps the captured networkCall with a
 * ListDataMapper bound to this thunk, building a new stream without subscribing to it.
 */
package app.trip.sync;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ListNetworkCallThunk extends Lambda implements Function0 {
    public final NetworkFetcher.ListFetchCaptures captures;

    public ListNetworkCallThunk(NetworkFetcher.ListFetchCaptures listFetchCaptures) {
        super(0);
        this.captures = listFetchCaptures;
    }

    @Override
    public Object invoke() {
        return this.captures.networkCall.map(new ListDataMapper<>(this));
    }
}
