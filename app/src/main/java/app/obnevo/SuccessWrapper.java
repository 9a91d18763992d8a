/*
 * Stateless RxJava function that wraps any input unchanged in Resource.Success, through the shared
 * INSTANCE.
 */
package app.obnevo;

import app.network.client.Resource;
import io.reactivex.functions.Function;

public final class SuccessWrapper<T, R> implements Function {
    public static final SuccessWrapper INSTANCE = new SuccessWrapper<>();

    @Override
    public Object apply(Object obj) {
        return new Resource.Success<>(obj);
    }
}
