/*
 * Koin definition lambda that builds WineOrderRepository from four collaborators resolved from the
 * Koin scope; WineOrderModuleDefinition registers it as a single definition.
 */
package app.melvotor;

import com.elvavio.normerex.domain.content.ContentRepository;
import com.elvavio.normerex.domain.content.orderproduct.OrderProductRepository;
import com.elvavio.normerex.domain.melvotor.WineOrderRepository;
import app.resort.sync.TaxonomyRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class WineOrderRepositoryFactory extends Lambda implements Function2 {

    public static final WineOrderRepositoryFactory INSTANCE =
            new WineOrderRepositoryFactory();

    public WineOrderRepositoryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object it) {
        // The scope is the Koin receiver from which all collaborators are taken.
        final Scope $receiver = (Scope) receiver;
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // WineOrderDependencies comes from WineOrderDependenciesFactory, while ContentRepository,
        // OrderProductRepository and TaxonomyRepository must also be resolvable from the scope.
        // The arguments must stay in the order of the WineOrderRepository constructor, each
        // resolved with no qualifier and no parameters.
        return new WineOrderRepository((WineOrderDependencies) $receiver.get(
                Reflection.getOrCreateKotlinClass(WineOrderDependencies.class), null, null),

                (ContentRepository) $receiver.get(
                        Reflection.getOrCreateKotlinClass(ContentRepository.class), null, null),

                (OrderProductRepository) $receiver.get(
                        Reflection.getOrCreateKotlinClass(OrderProductRepository.class), null, null),

                (TaxonomyRepository) $receiver.get(
                        Reflection.getOrCreateKotlinClass(TaxonomyRepository.class), null, null));
    }
}
