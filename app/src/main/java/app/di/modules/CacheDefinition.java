/*
 * Builds the DateFormatter that AppModuleDefinition registers under the DateFormatter key, taking
 * its one dependency, AppPreferences, from the Koin scope it is given. The shared INSTANCE is the
 * factory object handed to the bean definition.
 */
package app.di.modules;

import i.a.a.b.datetime.DateFormatter;
import app.cache.prefs.AppPreferences;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class CacheDefinition
extends Lambda
implements Function2 {
	public static final CacheDefinition INSTANCE = new CacheDefinition();

	public CacheDefinition()
	{
		// Arity 2 matches the two arguments Koin passes to invoke: the receiver scope and the
		// definition parameters.
		super(2);
	}

	@Override
	public final Object invoke(Object receiver, Object parameters) {
		Scope scope = (Scope)receiver;
		org.koin.core.parameter.DefinitionParameters params = (org.koin.core.parameter.DefinitionParameters)parameters;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$receiver");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "it");
		// DateFormatter resolves AppPreferences from the same scope as the other definitions in
		// this module.
		return new DateFormatter((AppPreferences)scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null));
	}
}
