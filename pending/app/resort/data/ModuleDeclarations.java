package app.resort.data;

import app.obnevo.IxdatecMapper;
import app.client.core.data.resort.remote.ResortApiClient;
import com.google.gson.Gson;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Declares six definitions: ResortRepository, WeatherDataCache, SyleNorMapper,
 * ResortApiClient, Gson and IxdatecMapper.
 */
public final class ModuleDeclarations extends Lambda implements Function1 {
    public static final ModuleDeclarations INSTANCE = new ModuleDeclarations();

    public ModuleDeclarations() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        v2.c.c.j.a koinModule = (v2.c.c.j.a) o;
        Intrinsics.e(koinModule, "$receiver");
        // The same kind value goes to every definition below, so changing it here changes all six.
        v2.c.c.f.b single = v2.c.c.f.b.Single;
        // Every declaration below is registered as a single instance.
        v2.c.c.f.a repositoryDefinition = new v2.c.c.f.a(null, null, Reflection.a(ResortRepository.class));
        repositoryDefinition.b(ResortRepositoryDefinition.INSTANCE);
        repositoryDefinition.c(single);
        koinModule.a(repositoryDefinition, new v2.c.c.f.c(false, false));
        v2.c.c.f.a weatherCacheDefinition = new v2.c.c.f.a(null, null, Reflection.a(WeatherDataCache.class));
        weatherCacheDefinition.b(WeatherCacheDefinition.INSTANCE);
        weatherCacheDefinition.c(single);
        koinModule.a(weatherCacheDefinition, new v2.c.c.f.c(false, false));
        v2.c.c.f.a detailMapperDefinition = new v2.c.c.f.a(null, null, Reflection.a(SyleNorMapper.class));
        detailMapperDefinition.b(SyleNorMapperDefinition.INSTANCE);
        detailMapperDefinition.c(single);
        koinModule.a(detailMapperDefinition, new v2.c.c.f.c(false, false));
        v2.c.c.f.a apiClientDefinition = new v2.c.c.f.a(null, null, Reflection.a(ResortApiClient.class));
        apiClientDefinition.b(ResortApiClientDefinition.INSTANCE);
        apiClientDefinition.c(single);
        koinModule.a(apiClientDefinition, new v2.c.c.f.c(false, false));
        v2.c.c.f.a gsonDefinition = new v2.c.c.f.a(null, null, Reflection.a(Gson.class));
        gsonDefinition.b(GsonDefinition.INSTANCE);
        gsonDefinition.c(single);
        koinModule.a(gsonDefinition, new v2.c.c.f.c(false, false));
        // IxdatecMapper is paired with ResortLocalSourceDefinition, which is the factory that
        // builds it.
        v2.c.c.f.a ixdatecDefinition = new v2.c.c.f.a(null, null, Reflection.a(IxdatecMapper.class));
        ixdatecDefinition.b(ResortLocalSourceDefinition.INSTANCE);
        ixdatecDefinition.c(single);
        koinModule.a(ixdatecDefinition, new v2.c.c.f.c(false, false));
        return Unit.a;
    }
}
