package app.version.di;

import g1.Unit;
import g1.y.b.Function1;
import g1.y.c.Intrinsics;
import g1.y.c.Lambda;
import g1.y.c.Reflection;
import v2.c.c.f.BeanDefinition;
import v2.c.c.f.Kind;
import v2.c.c.f.Options;
import v2.c.c.j.Module;

/**
 * Koin module declaration: registers the API client and the repository as singles.
 */
public final class ModuleConfig extends Lambda implements Function1<Module, Unit> {
    public static final ModuleConfig instance = new ModuleConfig();

    public ModuleConfig() {
        super(1);
    }

    @Override
    public Unit invoke(Module koinModule) {
        Module receiver = koinModule;
        Intrinsics.e(receiver, "$receiver");
        AppApiClientDefinition clientDefinition = AppApiClientDefinition.instance;
        // Both definitions share this one Kind value, so both are singles.
        Kind kind = Kind.Single;
        BeanDefinition definition = new BeanDefinition(null, null, Reflection.a(AppApiClient.class));
        definition.b(clientDefinition);
        definition.c(kind);
        // The client is registered before the repository, whose factory asks the scope for it.
        receiver.a(definition, new Options(false, false));
        AppVersionRepositoryDefinition repositoryDefinition = AppVersionRepositoryDefinition.instance;
        // The repository goes through the same steps as the client: class, factory, kind, then
        // registration.
        BeanDefinition definition_2 = new BeanDefinition(null, null, Reflection.a(AppVersionRepository.class));
        definition_2.b(repositoryDefinition);
        definition_2.c(kind);
        receiver.a(definition_2, new Options(false, false));
        return Unit.INSTANCE;
    }
}
