package app.session;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Adds exactly one definition to the module: UserDataSource, produced by UserDataSourceFactory
 * with kind Single.
 */
public final class DataModuleConfig extends Lambda implements Function1 {

    public static final DataModuleConfig INSTANCE = new DataModuleConfig();

    @Override
    public Object invoke(Object module) {
        v2.c.c.j.a koinModule = (v2.c.c.j.a) module;
        final UserDataSourceFactory userDataSourceFactory = UserDataSourceFactory.INSTANCE;
        final v2.c.c.f.b definitionKind = v2.c.c.f.b.Single;
        final v2.c.c.f.a beanDefinition = new v2.c.c.f.a<>(null, null, Reflection.getOrCreateKotlinClass(UserDataSource.class));
        // The factory and the kind are both set before the definition is added to the module.
        beanDefinition.b(userDataSourceFactory);
        beanDefinition.c(definitionKind);
        koinModule.a(beanDefinition, new v2.c.c.f.c(false, false));
        return Unit.INSTANCE;
    }

    public DataModuleConfig() {
        super(1);
    }

}
