/*
 * RxJava function that unwraps a Resource and passes on its getData payload cast to Iterable; one
 * shared INSTANCE serves all callers.
 */
package app.resort.sync;

import app.network.client.Resource;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;

public final class TaxonomyListExtractor<T, R> implements Function {
    public static final TaxonomyListExtractor INSTANCE = new TaxonomyListExtractor();

    public TaxonomyListExtractor() {
    }

    @Override
    public Object apply(Object obj) {
        Resource resource = (Resource) obj;
        Intrinsics.checkNotNullParameter(resource, "it");
        // Data that is not an Iterable throws ClassCastException here.
        return (Iterable) resource.getData();
    }
}
