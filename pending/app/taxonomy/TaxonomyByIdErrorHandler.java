package app.taxonomy;

/**
 * Stateless, so one INSTANCE is shared; fetchTaxonomyById hands every failure here under
 * "cm.taxonomy".
 */
public final class TaxonomyByIdErrorHandler<T> implements q2.b.v.e<Throwable> {
    public static final TaxonomyByIdErrorHandler INSTANCE = new TaxonomyByIdErrorHandler();

    @Override
    public void accept(Throwable throwable) {
        i.c.a.a.a.X(throwable, "cm.taxonomy");
    }
}
