package app.booking2;

import com.elvavio.normerex.domain.model.NoValue;
import g1.y.b.Function1;
import g1.y.c.Lambda;

public final class NoOpResponseHandler extends Lambda implements Function1 {
    public static final NoOpResponseHandler INSTANCE = new NoOpResponseHandler();

    @Override
    public Object invoke(Object o) {
        return NoValue.INSTANCE;
    }

    public NoOpResponseHandler() {
        super(1);
    }
}
