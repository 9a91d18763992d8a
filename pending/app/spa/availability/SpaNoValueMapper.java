/*
 * Drops whatever response it receives and returns the shared NoValue instance. The cast still
 * throws on an argument of another type.
 */
package app.spa.availability;

import com.elvavio.normerex.domain.model.NoValue;

public final class SpaNoValueMapper extends g1.y.c.j implements g1.y.b.l {
    public static final SpaNoValueMapper INSTANCE = new SpaNoValueMapper();

    public SpaNoValueMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        i.f.d.t response = (i.f.d.t) obj;
        return NoValue.INSTANCE;
    }
}
