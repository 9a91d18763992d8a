/*
 * Callable that NetworkFetcher hands to ObservableDefer: each call reads the fetcher's
 * connectivity flag and returns it as a one-item Observable, so every subscription checks again.
 */
package app.trip.sync;

import java.util.concurrent.Callable;

import io.reactivex.Observable;

public final class DeferredNetworkCall<V> implements Callable {
    public final NetworkFetcher repository;

    public DeferredNetworkCall(NetworkFetcher fetcher) {
        this.repository = fetcher;
    }

    @Override
    public final Object call() {
        return Observable.just(repository.connectivity.isConnected());
    }
}
