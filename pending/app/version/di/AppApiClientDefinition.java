package app.version.di;

import app.network.api.VersionApi;
import g1.y.b.Function2;
import g1.y.c.Intrinsics;
import g1.y.c.Lambda;
import g1.y.c.Reflection;
import v2.c.c.k.DefinitionParameters;
import v2.c.c.n.Scope;

/**
 * Factory for AppApiClient. It is stateless, so the one shared instance serves every creation.
 */
public final class AppApiClientDefinition extends Lambda implements Function2<Scope, DefinitionParameters, AppApiClient> {
    public static final AppApiClientDefinition instance = new AppApiClientDefinition();

    public AppApiClientDefinition() {
        super(2);
    }

    @Override
    public AppApiClient invoke(Scope receiver, DefinitionParameters params) {
        Intrinsics.e(receiver, "$receiver");
        Intrinsics.e(params, "it");
        // The VersionApi is taken from the scope by its class, with the other two arguments null.
        return new AppApiClient((VersionApi) receiver.b(Reflection.a(VersionApi.class), null, null));
    }
}
