package app.version.di;

import g1.y.b.Function2;
import g1.y.c.Intrinsics;
import g1.y.c.Lambda;
import g1.y.c.Reflection;
import v2.c.c.k.DefinitionParameters;
import v2.c.c.n.Scope;

/**
 * Factory for AppVersionRepository. It is stateless, so one shared instance is enough.
 */
public final class AppVersionRepositoryDefinition extends Lambda implements Function2<Scope, DefinitionParameters, AppVersionRepository> {
    public static final AppVersionRepositoryDefinition instance = new AppVersionRepositoryDefinition();

    public AppVersionRepositoryDefinition() {
        super(2);
    }

    @Override
    public AppVersionRepository invoke(Scope receiver, DefinitionParameters params) {
        Intrinsics.e(receiver, "$receiver");
        Intrinsics.e(params, "it");
        // The AppApiClient is taken from the same scope, so its definition has to be registered in
        // this module too.
        return new AppVersionRepository((AppApiClient) receiver.b(Reflection.a(AppApiClient.class), null, null));
    }
}
