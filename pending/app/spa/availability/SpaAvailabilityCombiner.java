/*
 * Takes a favourites Set and a DState and returns a DState.Success wrapping the set. The second
 * argument is only cast, so its state does not affect the result.
 */
package app.spa.availability;

import app.network.DState;

import java.util.Set;

public final class SpaAvailabilityCombiner<T1, T2, R> implements q2.b.v.b<T1, T2, R> {
    @Override
    public final R a(T1 t1, T2 t2) {
        g1.y.c.i_2.f(t1, "t1");
        g1.y.c.i_2.f(t2, "t2");
        DState state = (DState) t2;
        Set favorites = (Set) t1;
        return (R) new DState.Success<>(favorites);
    }
}
