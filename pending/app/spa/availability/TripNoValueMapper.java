/*
 * Maps a response to the shared NoValue instance and ignores everything in it. The cast still
 * rejects arguments of other types.
 */
package app.spa.availability;

import com.elvavio.normerex.domain.model.NoValue;

public final class TripNoValueMapper extends g1.y.c.j implements g1.y.b.l {

    public static final TripNoValueMapper INSTANCE = new TripNoValueMapper();

    public TripNoValueMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        i.f.d.t response = (i.f.d.t) obj;
        return NoValue.INSTANCE;
    }
}
