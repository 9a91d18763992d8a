package app.resort.data;

import app.content.dao.ContentRepository2;
import app.content.dao.ContentRepository3;
import app.content.dao.TaxonomyRepository2;
import app.image.core.ImageLoader;
import app.client.core.data.resort.remote.ResortApiClient;
import app.taxonomy.TaxonomyRepository;
import app.time.DayProvider;
import app.time.TimeProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Factory for ResortRepository, taking the scope and parameters as untyped arguments. One shared
 * instance is kept in INSTANCE.
 */
public final class ResortRepositoryDefinition extends Lambda implements Function2 {
    public static final ResortRepositoryDefinition INSTANCE = new ResortRepositoryDefinition();

    public ResortRepositoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        v2.c.c.n.a scope = (v2.c.c.n.a) o;
        v2.c.c.k.a params = (v2.c.c.k.a) o1;
        Intrinsics.e(scope, "$receiver");
        Intrinsics.e(params, "it");
        // Each argument comes from scope.b with that argument's class. The casts must follow
        // ResortRepository's constructor order, so reordering that constructor means reordering
        // these eight lookups.
        return new ResortRepository((ImageLoader) scope.b(Reflection.a(ImageLoader.class), null, null), (ResortApiClient) scope.b(Reflection.a(ResortApiClient.class), null, null), (TaxonomyRepository) scope.b(Reflection.a(TaxonomyRepository.class), null, null), (ContentRepository2) scope.b(Reflection.a(ContentRepository2.class), null, null), (ContentRepository3) scope.b(Reflection.a(ContentRepository3.class), null, null), (DayProvider) scope.b(Reflection.a(DayProvider.class), null, null), (TimeProvider) scope.b(Reflection.a(TimeProvider.class), null, null), (TaxonomyRepository2) scope.b(Reflection.a(TaxonomyRepository2.class), null, null));
    }
}
