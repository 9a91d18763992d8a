package app.taxonomy;

/**
 * Stateless, so the single INSTANCE is shared; every throwable is tagged "cm.taxonomy".
 */
public final class ResortServiceErrorHandler<T> implements q2.b.v.e<Throwable> {
    public static final ResortServiceErrorHandler INSTANCE = new ResortServiceErrorHandler();

    @Override
    public void accept(Throwable throwable) {
        i.c.a.a.a.X(throwable, "cm.taxonomy");
    }
}
