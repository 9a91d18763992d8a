/*
 * Gives Koin a function that builds a NormeRexNavigator from the scope's AppPreferences and
 * ErrorReporter. Each call resolves both dependencies again from the scope it receives.
 */
package app.di;

import app.cache.prefs.AppPreferences;
import app.error.ErrorReporter;
import app.navigation.NormeRexNavigator;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds the app's navigator. It starts without a NavController: MainActivity hands it its own.
 */
public final class AppNavigatorDefinition extends Lambda implements Function2 {
    /**
     * Holds no state, so this one shared instance serves every registration of the definition.
     */
    public static final AppNavigatorDefinition INSTANCE = new AppNavigatorDefinition();

    @Override
    public Object invoke(Object o, Object o1) {
        Scope receiver = (Scope) o;
        DefinitionParameters it = (DefinitionParameters) o1;
        // If either argument is null, the Kotlin intrinsic throws, naming "$receiver" or "it". The
        // parameters are not read after this check.
        Intrinsics.checkNotNullParameter((Object) receiver, "$receiver");
        Intrinsics.checkNotNullParameter((Object) it, "it");
        // Dependencies resolve left to right with no qualifier. If either type has no definition,
        // Koin throws and no navigator is built.
        return new NormeRexNavigator((AppPreferences) receiver.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null), (ErrorReporter) receiver.get(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null), null, 0);
    }

    /**
     * 2 is the arity that Lambda reports, matching invoke's two arguments.
     */
    public AppNavigatorDefinition() {
        super(2);
    }
}
