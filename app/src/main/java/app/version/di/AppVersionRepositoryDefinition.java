/*
 * Koin definition lambda that builds an AppVersionRepository from the AppApiClient resolved in the
 * calling scope. ModuleConfig declares both in the same module, so the repository is wired to the
 * client single declared next to it.
 */
package app.version.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class AppVersionRepositoryDefinition extends Lambda<AppVersionRepository> implements Function2<Scope, DefinitionParameters, AppVersionRepository> {
    public static final AppVersionRepositoryDefinition instance = new AppVersionRepositoryDefinition();

    public AppVersionRepositoryDefinition() {
        super(2);
    }

    @Override
    public AppVersionRepository invoke(Scope receiver, DefinitionParameters params) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(params, "it");
        // The lookup uses no qualifier and no parameters, so it gets the unnamed AppApiClient. If
        // no such definition exists, the call throws.
        return new AppVersionRepository((AppApiClient) receiver.get(Reflection.getOrCreateKotlinClass(AppApiClient.class), null, null));
    }
}
