/*
 * Koin module body that declares four singletons: SeminarNetworkClient, SeminarMapper,
 * SeminarRepository and SeminarCoordinator, each produced by a factory INSTANCE. Every declaration
 * takes the same steps: it creates a BeanDefinition keyed by the Kotlin class, attaches the
 * factory, marks the definition Single and declares it with Options. Declaring only records how to
 * build each type, and each factory resolves its own dependencies from the scope when its type is
 * first requested.
 */
package app.seminar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;

public final class SeminarModuleDefinition extends Lambda implements Function1 {
    public static final SeminarModuleDefinition INSTANCE = new SeminarModuleDefinition();

    public SeminarModuleDefinition() {
        super(1);
    }

    // Registers the seminar singletons with the dependency container.
    @Override
    public Object invoke(Object obj) {
        Module koinModule = (Module) obj;
        Intrinsics.checkNotNullParameter(koinModule, "$receiver");
        SeminarSessionServiceFactory sessionServiceFactory = SeminarSessionServiceFactory.INSTANCE;
        Kind definitionKind = Kind.Single;
        // The SeminarNetworkClient entry is produced by SeminarSessionServiceFactory, so trace the
        // client's construction from here rather than by matching class names.
        BeanDefinition beanDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(SeminarNetworkClient.class));
        beanDefinition.setDefinition(sessionServiceFactory);
        beanDefinition.setKind(definitionKind);
        // Every entry passes false for both Koin option flags, createdAtStart and override.
        // Nothing is built eagerly, and another definition for the same type in a module without
        // override would be rejected.
        koinModule.declareDefinition(beanDefinition, new Options(false, false));
        AttendeeNameResolverFactory definition = AttendeeNameResolverFactory.INSTANCE;
        BeanDefinition beanDefinition2 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(SeminarMapper.class));
        beanDefinition2.setDefinition(definition);
        beanDefinition2.setKind(definitionKind);
        koinModule.declareDefinition(beanDefinition2, new Options(false, false));
        SeminarRepositoryFactory definition2 = SeminarRepositoryFactory.INSTANCE;
        BeanDefinition beanDefinition3 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(SeminarRepository.class));
        beanDefinition3.setDefinition(definition2);
        beanDefinition3.setKind(definitionKind);
        koinModule.declareDefinition(beanDefinition3, new Options(false, false));
        SeminarCoordinatorFactory definition3 = SeminarCoordinatorFactory.INSTANCE;
        BeanDefinition beanDefinition4 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(SeminarCoordinator.class));
        beanDefinition4.setDefinition(definition3);
        beanDefinition4.setKind(definitionKind);
        koinModule.declareDefinition(beanDefinition4, new Options(false, false));
        // Returns Unit because the module DSL expects a block with no result.
        return Unit.INSTANCE;
    }
}
