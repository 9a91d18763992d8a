/*
 * Returns NoValue.INSTANCE for any response of the expected type and ignores the response's
 * content. One shared INSTANCE serves every call.
 */
package app.spa.availability;

import com.elvavio.normerex.domain.model.NoValue;

public final class StoryNoValueMapper extends g1.y.c.j implements g1.y.b.l {

    public static final StoryNoValueMapper INSTANCE = new StoryNoValueMapper();

    public StoryNoValueMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        i.f.d.t response = (i.f.d.t) obj;
        return NoValue.INSTANCE;
    }
}
