package app.roomservice.order2;

import com.elvavio.normerex.domain.model.NoValue;
import g1.y.b.l;
import g1.y.c.i_2;
import g1.y.c.j;
import i.f.d.q;

/**
 * Maps any parsed body to the NoValue singleton, for calls whose response content is not needed.
 */
public final class NoValueMapper extends j implements l {
    public static final NoValueMapper INSTANCE = new NoValueMapper();

    public NoValueMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        i_2.e((q) obj, "it");
        return NoValue.INSTANCE;
    }
}
