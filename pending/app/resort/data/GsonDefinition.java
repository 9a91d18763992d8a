package app.resort.data;

import com.google.gson.Gson;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies a Gson built with default settings. ModuleDeclarations registers it under Gson.class
 * with the Single kind.
 */
public final class GsonDefinition extends Lambda implements Function2 {
    public static final GsonDefinition INSTANCE = new GsonDefinition();

    public GsonDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        v2.c.c.n.a scope = (v2.c.c.n.a) o;
        v2.c.c.k.a params = (v2.c.c.k.a) o1;
        Intrinsics.e(scope, "$receiver");
        Intrinsics.e(params, "it");
        return new Gson();
    }
}
