package app.taxonomy;

/**
 * Stateless, so one INSTANCE is shared; each throwable is passed on with "cm.taxonomy".
 */
public final class GoCategoryErrorHandler<T> implements q2.b.v.e<Throwable> {
    public static final GoCategoryErrorHandler INSTANCE = new GoCategoryErrorHandler();

    @Override
    public void accept(Throwable throwable) {
        i.c.a.a.a.X(throwable, "cm.taxonomy");
    }
}
