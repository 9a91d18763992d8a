/*
 * Koin definition lambda that builds an AppApiClient from the VersionApi resolved in the calling
 * scope. ModuleConfig registers it with the Single kind.
 */
package app.version.di;

import app.network.api.VersionApi;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class AppApiClientDefinition extends Lambda<AppApiClient> implements Function2<Scope, DefinitionParameters, AppApiClient> {
    public static final AppApiClientDefinition instance = new AppApiClientDefinition();

    public AppApiClientDefinition() {
        super(2);
    }

    @Override
    public AppApiClient invoke(Scope receiver, DefinitionParameters params) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        // The definition parameters are null-checked but not used.
        Intrinsics.checkNotNullParameter(params, "it");
        // The lookup uses no qualifier and no parameters, so the graph must hold an unnamed
        // VersionApi definition or this call throws.
        return new AppApiClient((VersionApi) receiver.get(Reflection.getOrCreateKotlinClass(VersionApi.class), null, null));
    }
}
