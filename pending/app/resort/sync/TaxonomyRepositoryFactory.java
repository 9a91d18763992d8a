package app.resort.sync;

import app.net.model.ItemStats;
import app.taxonomy.TaxonomyMapper;
import g1.y.b.Function2;
import g1.y.c.Intrinsics;
import g1.y.c.Lambda;
import g1.y.c.Reflection;

/**
 * Builds the TaxonomyMapper from ItemStats and i.f.d.k. It is registered under TaxonomyMapper,
 * which the two other factories there take as a dependency.
 */
public final class TaxonomyRepositoryFactory extends Lambda implements Function2<v2.c.c.n.a, v2.c.c.k.a, TaxonomyMapper> {
    public static final TaxonomyRepositoryFactory INSTANCE = new TaxonomyRepositoryFactory();

    public TaxonomyRepositoryFactory() {
        super(2);
    }

    @Override
    public final TaxonomyMapper invoke(v2.c.c.n.a receiver, v2.c.c.k.a it) {
        Intrinsics.e(receiver, "$receiver");
        Intrinsics.e(it, "it");
        return new TaxonomyMapper((ItemStats) receiver.b(Reflection.a(ItemStats.class), null, null), (i.f.d.k) receiver.b(Reflection.a(i.f.d.k.class), null, null));
    }
}
