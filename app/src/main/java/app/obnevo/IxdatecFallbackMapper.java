/*
 * RxJava flatMap step over Dresscodes resources. A Resource.Success is passed through as a
 * one-item Observable. Any other resource is dropped and replaced by data from the fallback Maybe,
 * wrapped as a success. If that Maybe completes without a value, a success holding
 * EMPTY_DRESSCODES is emitted instead.
 */
package app.obnevo;

import app.network.client.Resource;
import com.elvavio.normerex.domain.model.content.ixdatec.Dresscodes;
import com.elvavio.normerex.domain.model.content.ixdatec.DresscodesKt;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;

public final class IxdatecFallbackMapper<T, R> implements Function<Resource<Dresscodes>, ObservableSource<Resource<Dresscodes>>> {
    /**
     * Fallback source, used only on the non-success branch. Each non-success resource builds a new
     * chain over it, and an error from it propagates unchanged.
     */
    public final Maybe source;

    @Override
    public ObservableSource<Resource<Dresscodes>> apply(Resource<Dresscodes> obj) {
        Resource resource = obj;
        Intrinsics.checkNotNullParameter(resource, "it");
        Observable observable;
        // Only the Success subtype counts as usable. Every other Resource subtype takes the
        // fallback path.
        if (resource instanceof Resource.Success) {
            observable = Observable.just(resource);
        } else {
            // map the source, with empty dresscodes as fallback
            Maybe mapped = source.map(DresscodesWrapper.INSTANCE);
            Resource.Success empty = new Resource.Success<>(DresscodesKt.getEMPTY_DRESSCODES());
            // switchIfEmpty with a Single guarantees exactly one value, so the resulting
            // Observable emits one success, or the source's error.
            observable = mapped.switchIfEmpty(Single.just(empty)).toObservable();
        }
        return observable;
    }

    public IxdatecFallbackMapper(Maybe eVar) {
        this.source = eVar;
    }
}
