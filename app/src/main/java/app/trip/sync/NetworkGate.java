/*
 * Connectivity gate for a flatMap over a Boolean, shaped like NetworkFetcher's capture classes,
 * except that its mapper receives each raw Retrofit Result. Offline, it emits one Resource.Error
 * with a tagged Failure.Connection. Online, it hands a PipelineCallThunk to handleRefreshToken
 * with the repository's login, preferences and navigator.
 */
package app.trip.sync;

import app.network.client.Failure;
import app.network.client.Resource;
import app.util.AppUtilsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableJust;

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
        Intrinsics.checkNotNullParameter(connected, "it");
        if (!connected) {
            Resource.Error error = new Resource.Error(new Failure.Connection(this.tag, "No internet connection"));
            Observable result = new ObservableJust<>(error);
            Intrinsics.checkNotNullExpressionValue(result, "Observable.just(\n       …      )\n                )");
            return result;
        }
        // Each Result reaches mapper through PipelineCallThunk and ResultCaster, and the mapper
        // must return a Resource, or the cast in ResultCaster throws.
        return AppUtilsKt.handleRefreshToken(new PipelineCallThunk(this), this.repository.login, this.repository.preferences, this.repository.navigator);
    }
}
