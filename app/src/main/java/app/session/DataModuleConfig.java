/*
 * Koin module body, run with the module being built. It declares one UserDataSource definition
 * whose instance is produced by UserDataSourceFactory. INSTANCE is the shared, stateless lambda
 * that DataModule passes to the module builder.
 */
package app.session;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class DataModuleConfig extends Lambda implements Function1 {

    public static final DataModuleConfig INSTANCE = new DataModuleConfig();

    @Override
    public Object invoke(Object module) {
        org.koin.core.module.Module koinModule = (org.koin.core.module.Module) module;
        final UserDataSourceFactory userDataSourceFactory = UserDataSourceFactory.INSTANCE;
        // Kind.Single makes Koin build the instance once and reuse it for every later lookup.
        final org.koin.core.definition.Kind definitionKind = org.koin.core.definition.Kind.Single;
        final org.koin.core.definition.BeanDefinition beanDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(UserDataSource.class));
        beanDefinition.setDefinition(userDataSourceFactory);
        beanDefinition.setKind(definitionKind);
        // The Options flags leave the instance lazy rather than created at start, and they do not
        // let this definition override an existing one.
        koinModule.declareDefinition(beanDefinition, new org.koin.core.definition.Options(false, false));
        return Unit.INSTANCE;
    }

    public DataModuleConfig() {
        super(1);
    }

}
