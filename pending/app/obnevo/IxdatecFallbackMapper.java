package app.obnevo;

import app.network.client.Resource;
import com.elvavio.normerex.domain.model.content.ixdatec.DresscodesKt;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import q2.b.w.e.e.b0;

/**
 * A successful Resource passes through unchanged. Any other Resource is replaced by the mapped
 * source.
 */
public final class IxdatecFallbackMapper<T, R> implements Function {
    public final q2.b.e source;

    @Override
    public Object apply(Object obj) {
        Resource resource = (Resource) obj;
        Intrinsics.checkNotNullParameter(resource, "it");
        Observable observable;
        // Only Resource.Success skips the source. Errors and every other state go through the
        // fallback.
        if (resource instanceof Resource.Success) {
            observable = new b0<>(resource);
        } else {
            // map the source, with empty dresscodes as fallback
            q2.b.e mapped = source.b(DresscodesWrapper.INSTANCE);
            Resource.Success empty = new Resource.Success<>(DresscodesKt.getEMPTY_DRESSCODES());
            observable = mapped.d(new q2.b.w.e.f.e<>(empty)).i();
        }
        return observable;
    }

    public IxdatecFallbackMapper(q2.b.e eVar) {
        this.source = eVar;
    }
}
