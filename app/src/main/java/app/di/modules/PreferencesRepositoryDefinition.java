/*
 * Constructs the AuthHeaderProvider singleton from the AppPreferences declared in the same scope.
 * Resolving it makes Koin build AppPreferences first if that singleton does not exist yet, so
 * PreferencesStoreDefinition runs before this constructor.
 */
package app.di.modules;

import app.cache.prefs.AppPreferences;
import app.trip.sync.AuthHeaderProvider;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class PreferencesRepositoryDefinition
extends Lambda
implements Function2 {
	public static final PreferencesRepositoryDefinition INSTANCE = new PreferencesRepositoryDefinition();

	public PreferencesRepositoryDefinition()
	{
		super(2);
	}

	@Override
	public final Object invoke(Object receiver, Object parameters) {
		Scope scope = (Scope)receiver;
		org.koin.core.parameter.DefinitionParameters params = (org.koin.core.parameter.DefinitionParameters)parameters;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$receiver");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "it");
		// Depends on AppPreferences, so that definition has to be resolvable in the scope when
		// this runs.
		return new AuthHeaderProvider((AppPreferences)scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null));
	}
}
