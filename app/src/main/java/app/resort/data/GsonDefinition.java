/*
 * Koin factory that returns a new Gson with default settings whenever the container asks for Gson,
 * and neither the scope nor the parameters affect the result.
 */
package app.resort.data;

import com.google.gson.Gson;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Supplies a Gson built with default settings. ModuleDeclarations registers it under Gson.class
 * with the Single kind.
 */
public final class GsonDefinition extends Lambda implements Function2 {
    public static final GsonDefinition INSTANCE = new GsonDefinition();

    public GsonDefinition() {
        // Arity 2 matches Function2, whose two arguments are the scope receiver and the definition
        // parameters.
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        DefinitionParameters params = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(params, "it");
        return new Gson();
    }
}
