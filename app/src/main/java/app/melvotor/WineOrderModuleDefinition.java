/*
 * Koin module body that declares the two single definitions for wine orders: WineOrderDependencies
 * built by WineOrderDependenciesFactory, and WineOrderRepository built by
 * WineOrderRepositoryFactory. The repository's factory resolves WineOrderDependencies from the
 * same graph, so the two declarations belong together.
 */
package app.melvotor;

import com.elvavio.normerex.domain.melvotor.WineOrderRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;

public final class WineOrderModuleDefinition extends Lambda implements Function1 {

    public static final WineOrderModuleDefinition INSTANCE = new WineOrderModuleDefinition();

    public WineOrderModuleDefinition() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Module koinModule = (Module) obj;
        Intrinsics.checkNotNullParameter(koinModule, "$receiver");
        WineOrderDependenciesFactory wineOrderDependenciesFactory = WineOrderDependenciesFactory.INSTANCE;
        // Kind.Single makes Koin keep one instance per definition, so the repository and its
        // productCounts are shared by every caller.
        Kind kind = Kind.Single;
        BeanDefinition beanDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(WineOrderDependencies.class));
        beanDefinition.setDefinition(wineOrderDependenciesFactory);
        beanDefinition.setKind(kind);
        // Options(false, false) leaves both option flags off, matching the module flags.
        koinModule.declareDefinition(beanDefinition, new Options(false, false));
        WineOrderRepositoryFactory wineOrderRepositoryFactory = WineOrderRepositoryFactory.INSTANCE;
        BeanDefinition beanDefinition2 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(WineOrderRepository.class));
        beanDefinition2.setDefinition(wineOrderRepositoryFactory);
        beanDefinition2.setKind(kind);
        koinModule.declareDefinition(beanDefinition2, new Options(false, false));
        // Returns Unit, as a Kotlin Function1 body must.
        return Unit.INSTANCE;
    }
}
