package app.obnevo;

import app.network.client.Resource;
import com.elvavio.normerex.domain.model.content.ixdatec.Dresscodes;

import g1.y.c.Intrinsics;
import q2.b.v.Function;

/**
 * Stateless function that wraps a Dresscodes value in Resource.Success. The shared INSTANCE is
 * reused everywhere.
 */
public final class DresscodesWrapper<T, R> implements Function {
    public static final DresscodesWrapper INSTANCE = new DresscodesWrapper<>();

    @Override
    public Object apply(Object obj) {
        // Any input that is not Dresscodes fails this cast.
        Dresscodes dresscodes = (Dresscodes) obj;
        Intrinsics.e(dresscodes, "it");
        return new Resource.Success<>(dresscodes);
    }
}
