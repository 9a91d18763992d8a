/*
 * Stateless RxJava mapping function that wraps a Dresscodes value in Resource.Success.
 * IxdatecFallbackMapper uses the shared INSTANCE to turn the fallback source's value into a
 * success resource.
 */
package app.obnevo;

import app.network.client.Resource;
import com.elvavio.normerex.domain.model.content.ixdatec.Dresscodes;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;

public final class DresscodesWrapper<T, R> implements Function {
    public static final DresscodesWrapper INSTANCE = new DresscodesWrapper<>();

    @Override
    public Object apply(Object obj) {
        // Any input that is not a Dresscodes fails this cast, and a null input fails the check
        // below.
        Dresscodes dresscodes = (Dresscodes) obj;
        Intrinsics.checkNotNullParameter(dresscodes, "it");
        return new Resource.Success<>(dresscodes);
    }
}
