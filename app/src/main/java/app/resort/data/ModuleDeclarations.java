/*
 * Koin module body that registers six singleton definitions, each pairing a target class with the
 * shared factory object that builds it. Koin calls invoke with the Module being built, and every
 * block creates a BeanDefinition keyed by a Kotlin class, attaches a factory, marks it Single and
 * declares it on the module. The factories run only when an instance is requested and resolve
 * their own dependencies from the scope then, so several of them can rely on types declared
 * elsewhere in this block, such as Gson and app.resort.map.ResortRepository.
 */
package app.resort.data;

import app.obnevo.IxdatecMapper;
import com.google.gson.Gson;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Declares six definitions: ResortRepository, WeatherDataCache, SyleNorMapper,
 * app.resort.map.ResortRepository, Gson and IxdatecMapper.
 */
public final class ModuleDeclarations extends Lambda implements Function1 {
    public static final ModuleDeclarations INSTANCE = new ModuleDeclarations();

    public ModuleDeclarations() {
        // Arity 1, because Koin passes only the Module receiver.
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        org.koin.core.module.Module koinModule = (org.koin.core.module.Module) o;
        Intrinsics.checkNotNullParameter(koinModule, "$receiver");
        // The same kind value goes to every definition below, so changing it here changes all six.
        org.koin.core.definition.Kind single = org.koin.core.definition.Kind.Single;
        // Every declaration below is registered as a single instance.
        org.koin.core.definition.BeanDefinition repositoryDefinition = new org.koin.core.definition.BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(ResortRepository.class));
        repositoryDefinition.setDefinition(ResortRepositoryDefinition.INSTANCE);
        repositoryDefinition.setKind(single);
        // Options(false, false) leaves the definition lazy, so it is built on first request rather
        // than at container start, and it may not replace another definition for the same class.
        koinModule.declareDefinition(repositoryDefinition, new org.koin.core.definition.Options(false, false));
        org.koin.core.definition.BeanDefinition weatherCacheDefinition = new org.koin.core.definition.BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(WeatherDataCache.class));
        weatherCacheDefinition.setDefinition(WeatherCacheDefinition.INSTANCE);
        weatherCacheDefinition.setKind(single);
        koinModule.declareDefinition(weatherCacheDefinition, new org.koin.core.definition.Options(false, false));
        org.koin.core.definition.BeanDefinition detailMapperDefinition = new org.koin.core.definition.BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(SyleNorMapper.class));
        detailMapperDefinition.setDefinition(SyleNorMapperDefinition.INSTANCE);
        detailMapperDefinition.setKind(single);
        koinModule.declareDefinition(detailMapperDefinition, new org.koin.core.definition.Options(false, false));
        // This is keyed by the map package's ResortRepository, not by the
        // app.resort.data.ResortRepository declared above; the two share a simple name but are
        // distinct keys.
        org.koin.core.definition.BeanDefinition apiClientDefinition = new org.koin.core.definition.BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(app.resort.map.ResortRepository.class));
        apiClientDefinition.setDefinition(ResortApiClientDefinition.INSTANCE);
        apiClientDefinition.setKind(single);
        koinModule.declareDefinition(apiClientDefinition, new org.koin.core.definition.Options(false, false));
        org.koin.core.definition.BeanDefinition gsonDefinition = new org.koin.core.definition.BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(Gson.class));
        gsonDefinition.setDefinition(GsonDefinition.INSTANCE);
        gsonDefinition.setKind(single);
        koinModule.declareDefinition(gsonDefinition, new org.koin.core.definition.Options(false, false));
        // IxdatecMapper is paired with ResortLocalSourceDefinition, which is the factory that
        // builds it.
        org.koin.core.definition.BeanDefinition ixdatecDefinition = new org.koin.core.definition.BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(IxdatecMapper.class));
        ixdatecDefinition.setDefinition(ResortLocalSourceDefinition.INSTANCE);
        ixdatecDefinition.setKind(single);
        koinModule.declareDefinition(ixdatecDefinition, new org.koin.core.definition.Options(false, false));
        // Returning Unit satisfies Function1, and the whole effect of this call lies in the
        // declarations made on the module.
        return Unit.INSTANCE;
    }
}
