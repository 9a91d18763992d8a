package app.resort.data;

import app.client.core.remote.cms.config.ConfigProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds a SyleNorMapper from the ConfigProvider obtained from scope. ModuleDeclarations
 * registers it with the Single kind.
 */
public final class SyleNorMapperDefinition extends Lambda implements Function2 {
    public static final SyleNorMapperDefinition INSTANCE = new SyleNorMapperDefinition();

    public SyleNorMapperDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        v2.c.c.n.a scope = (v2.c.c.n.a) o;
        v2.c.c.k.a params = (v2.c.c.k.a) o1;
        Intrinsics.e(scope, "$receiver");
        Intrinsics.e(params, "it");
        return new SyleNorMapper((ConfigProvider) scope.b(Reflection.a(ConfigProvider.class), null, null));
    }
}
