package app.booking2;

import app.network.client.Resource;
import io.reactivex.functions.BiFunction;

import java.util.List;

/**
 * Wraps the locally stored wish list ids in a success; the network state only triggers a new emission.
 */
public final class WishListCombiner<T1, T2, R> implements BiFunction<T1, T2, R> {
    @Override
    public final R apply(T1 t1, T2 t2) {
        // t2 is ignored, so even a network error yields a success with the stored ids.
        Resource.Success success = new Resource.Success<>((List) t1);
        return (R) success;
    }
}
