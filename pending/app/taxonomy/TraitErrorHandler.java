package app.taxonomy;

/**
 * Stateless, so one INSTANCE is shared; each throwable is passed on under "cm.taxonomy".
 */
public final class TraitErrorHandler<T> implements q2.b.v.e<Throwable> {
    public static final TraitErrorHandler INSTANCE = new TraitErrorHandler();

    @Override
    public void accept(Throwable throwable) {
        i.c.a.a.a.X(throwable, "cm.taxonomy");
    }
}
