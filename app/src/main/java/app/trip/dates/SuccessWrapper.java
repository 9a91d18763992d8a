/*
 * Wraps any value in Resource.Success without a null check; UserRepository applies it to the
 * cached database profile.
 */
package app.trip.dates;

import app.network.client.Resource;
import io.reactivex.functions.Function;

public final class SuccessWrapper<T, R> implements Function {
    public static final SuccessWrapper INSTANCE = new SuccessWrapper<>();

    @Override
    public Object apply(Object t) {
        return new Resource.Success<>(t);
    }
}
