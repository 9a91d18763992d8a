package app.taxonomy;

/**
 * Stateless, so the single INSTANCE is shared; every throwable goes out tagged "cm.taxonomy".
 */
public final class TaxonomyUpdateErrorHandler<T> implements q2.b.v.e<Throwable> {
    public static final TaxonomyUpdateErrorHandler INSTANCE = new TaxonomyUpdateErrorHandler();

    @Override
    public void accept(Throwable throwable) {
        i.c.a.a.a.X(throwable, "cm.taxonomy");
    }
}
