package app.resort.sync;

import app.net.model.ItemStats;
import app.taxonomy.TaxonomyMapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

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
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        return new TaxonomyMapper((ItemStats) receiver.b(Reflection.getOrCreateKotlinClass(ItemStats.class), null, null), (com.google.gson.Gson) receiver.b(Reflection.getOrCreateKotlinClass(i.f.d.k.class), null, null));
    }
}
