/*
 * Zero-argument thunk for FetchCaptures: each invoke maps the captured networkCall with a
 * ResortObjectsMapper bound to this thunk, building the stream without subscribing to it.
 */
package app.trip.sync;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResortObjectsThunk extends Lambda implements Function0 {
    public final NetworkFetcher.FetchCaptures captures;

    public ResortObjectsThunk(NetworkFetcher.FetchCaptures fetchCaptures) {
        super(0);
        this.captures = fetchCaptures;
    }

    @Override
    public Object invoke() {
        return this.captures.networkCall.map(new ResortObjectsMapper<>(this));
    }
}
