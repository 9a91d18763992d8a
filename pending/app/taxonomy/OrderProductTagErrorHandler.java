package app.taxonomy;

/**
 * Stateless, so the single INSTANCE is shared; every throwable goes out under "cm.taxonomy".
 */
public final class OrderProductTagErrorHandler<T> implements q2.b.v.e<Throwable> {
    public static final OrderProductTagErrorHandler INSTANCE = new OrderProductTagErrorHandler();

    @Override
    public void accept(Throwable throwable) {
        i.c.a.a.a.X(throwable, "cm.taxonomy");
    }
}
