package app.resort.sync;

import app.network.client.Resource;
import kotlin.jvm.internal.Intrinsics;

/**
 * Returns the data of any Resource kind, not only Success. The data must be an Iterable.
 */
public final class TaxonomyListExtractor<T, R> implements q2.b.v.h {
    public static final TaxonomyListExtractor INSTANCE = new TaxonomyListExtractor();

    public TaxonomyListExtractor() {
    }

    @Override
    public Object a(Object obj) {
        Resource resource = (Resource) obj;
        Intrinsics.e(resource, "it");
        return (Iterable) resource.getData();
    }
}
