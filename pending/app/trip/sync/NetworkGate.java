package app.trip.sync;

import app.network.client.Failure;
import app.network.client.Resource;
import app.util.AppUtilsKt;

import g1.y.b.Function1;
import g1.y.c.Intrinsics;

import q2.b.Observable;
import q2.b.v.Function;
import q2.b.w.e.e.ObservableJust;

/**
 * Connectivity gate like those in NetworkFetcher, but its mapper receives the raw Result and must
 * itself produce the Resource.
 */
public final class NetworkGate<T, R> implements Function {

    public final NetworkFetcher repository;
    public final Observable networkCall;
    public final Function1 mapper;
    public final String tag;

    public NetworkGate(NetworkFetcher fetcher, String str, Observable observable, Function1 function1) {
        this.repository = fetcher;
        this.tag = str;
        this.networkCall = observable;
        this.mapper = function1;
    }

    @Override
    public Object apply(Object obj) {
        Boolean connected = (Boolean) obj;
        Intrinsics.e(connected, "it");
        // Offline returns one Connection failure tagged with tag, and networkCall is not touched.
        if (!connected) {
            Resource.Error error = new Resource.Error(new Failure.Connection(this.tag, "No internet connection"));
            Observable result = new ObservableJust<>(error);
            Intrinsics.d(result, "Observable.just(\n       …      )\n                )");
            return result;
        }
        return AppUtilsKt.handleRefreshToken(new PipelineCallThunk(this), this.repository.login, this.repository.preferences, this.repository.navigator);
    }
}
