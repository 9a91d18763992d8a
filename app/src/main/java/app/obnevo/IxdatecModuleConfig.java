/*
 * Koin module body that registers three singleton bean definitions on the Module it receives. For
 * each one, it creates a BeanDefinition keyed by a Kotlin class, attaches a factory lambda
 * instance, sets Kind.Single and declares it with Options(false, false). IxdatecModule passes the
 * shared INSTANCE to Koin's module builder.
 */
package app.obnevo;

import app.time.DelegatingDayProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;

/**
 * Registers three definitions, each with Options(false, false). IxdatecRepository comes last
 * because its factory needs the first two.
 */
public final class IxdatecModuleConfig extends Lambda implements Function1 {
    /**
     * Stateless shared instance, so the same body is used each time a module is built from it.
     */
    public static final IxdatecModuleConfig INSTANCE = new IxdatecModuleConfig();

    public IxdatecModuleConfig() {
        super(1);
    }

    // declares the day provider, the repository and the ixdatec repository as singletons
    @Override
    public Object invoke(Object obj) {
        // The receiver is the Module being filled; a null receiver throws before anything is
        // declared.
        Module module = (Module) obj;
        Intrinsics.checkNotNullParameter(module, "$receiver");
        // The class given to each BeanDefinition is the key that lookups use, so the factory
        // attached to it must produce that type. RepositoryDefinition, for example, casts each
        // scope.get result to the class it requested.
        ResortServiceDefinition dayProviderDefinition = ResortServiceDefinition.INSTANCE;
        Kind single = Kind.Single;
        BeanDefinition dayProviderBean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(DelegatingDayProvider.class));
        dayProviderBean.setDefinition(dayProviderDefinition);
        dayProviderBean.setKind(single);
        module.declareDefinition(dayProviderBean, new Options(false, false));
        RepositoryDefinition repositoryDefinition = RepositoryDefinition.INSTANCE;
        // ResortIxdatecRepository is built by RepositoryDefinition from four lookups in the scope.
        BeanDefinition repositoryBean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(ResortIxdatecRepository.class));
        repositoryBean.setDefinition(repositoryDefinition);
        repositoryBean.setKind(single);
        module.declareDefinition(repositoryBean, new Options(false, false));
        ViewModelDefinition viewModelDefinition = ViewModelDefinition.INSTANCE;
        // The IxdatecRepository key is bound to the ViewModelDefinition factory.
        BeanDefinition viewModelBean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(IxdatecRepository.class));
        viewModelBean.setDefinition(viewModelDefinition);
        viewModelBean.setKind(single);
        module.declareDefinition(viewModelBean, new Options(false, false));
        // Returns Unit because the Kotlin Function1 contract requires a return value.
        return Unit.INSTANCE;
    }
}
