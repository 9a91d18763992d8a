/*
 * Fills a Koin module with two Single definitions. AppApiClient is built by
 * AppApiClientDefinition, and AppVersionRepository is built by AppVersionRepositoryDefinition.
 * AppModule hands this lambda to module(), which invokes it with the module being built.
 */
package app.version.di;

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
 * Koin module declaration: registers the API client and the repository as singles.
 */
public final class ModuleConfig extends Lambda<Unit> implements Function1<Module, Unit> {
    public static final ModuleConfig instance = new ModuleConfig();

    public ModuleConfig() {
        super(1);
    }

    @Override
    public Unit invoke(Module koinModule) {
        Module receiver = koinModule;
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        AppApiClientDefinition clientDefinition = AppApiClientDefinition.instance;
        // The same Single kind is used for both definitions, so Koin keeps one instance of each.
        Kind kind = Kind.Single;
        BeanDefinition definition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(AppApiClient.class));
        definition.setDefinition(clientDefinition);
        definition.setKind(kind);
        // Both Options flags are false, so the client is not created when Koin starts and the
        // declaration does not override an existing one.
        receiver.declareDefinition(definition, new Options(false, false));
        AppVersionRepositoryDefinition repositoryDefinition = AppVersionRepositoryDefinition.instance;
        BeanDefinition definition_2 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(AppVersionRepository.class));
        definition_2.setDefinition(repositoryDefinition);
        // The repository's declaration mirrors the client's and depends on the client definition
        // above it for its constructor argument.
        definition_2.setKind(kind);
        receiver.declareDefinition(definition_2, new Options(false, false));
        return Unit.INSTANCE;
    }
}
