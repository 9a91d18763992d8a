/*
 * Koin definition lambda that builds the data-layer ResortRepository. From the resolving scope it
 * fetches eight dependencies and passes them straight to the constructor. The definition
 * parameters are checked for null but not otherwise used.
 */
package app.resort.data;

import app.content.dao.ContentRepository2;
import app.content.dao.ContentRepository3;
import app.content.dao.TaxonomyRepository2;
import app.image.core.ImageLoader;
import app.taxonomy.TaxonomyRepository;
import app.time.DayProvider;
import app.time.TimeProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ResortRepositoryDefinition extends Lambda implements Function2 {
    public static final ResortRepositoryDefinition INSTANCE = new ResortRepositoryDefinition();

    public ResortRepositoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) o;
        org.koin.core.parameter.DefinitionParameters params = (org.koin.core.parameter.DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(params, "it");
        // Each lookup uses no qualifier and no parameters, so it resolves the default binding for
        // that class, and Koin reports an error if none is declared. The second argument is the
        // map package's ResortRepository, a different class from the one being built. The argument
        // order must match the constructor.
        return new ResortRepository((ImageLoader) scope.get(Reflection.getOrCreateKotlinClass(ImageLoader.class), null, null), (app.resort.map.ResortRepository) scope.get(Reflection.getOrCreateKotlinClass(app.resort.map.ResortRepository.class), null, null), (TaxonomyRepository) scope.get(Reflection.getOrCreateKotlinClass(TaxonomyRepository.class), null, null), (ContentRepository2) scope.get(Reflection.getOrCreateKotlinClass(ContentRepository2.class), null, null), (ContentRepository3) scope.get(Reflection.getOrCreateKotlinClass(ContentRepository3.class), null, null), (DayProvider) scope.get(Reflection.getOrCreateKotlinClass(DayProvider.class), null, null), (TimeProvider) scope.get(Reflection.getOrCreateKotlinClass(TimeProvider.class), null, null), (TaxonomyRepository2) scope.get(Reflection.getOrCreateKotlinClass(TaxonomyRepository2.class), null, null));
    }
}
