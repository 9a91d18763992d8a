/*
 * Wraps the container's SharedPreferences in AppPreferences, the shared settings object that
 * several other definitions here depend on. AppModuleDefinition does not declare
 * SharedPreferences, so another module has to supply it, and if it is missing, every dependent of
 * AppPreferences also fails to build.
 */
package app.di.modules;

import android.content.SharedPreferences;

import app.cache.prefs.AppPreferences;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class PreferencesStoreDefinition
extends Lambda
implements Function2 {
	public static final PreferencesStoreDefinition INSTANCE = new PreferencesStoreDefinition();

	public PreferencesStoreDefinition()
	{
		super(2);
	}

	@Override
	public final Object invoke(Object receiver, Object parameters) {
		Scope scope = (Scope)receiver;
		org.koin.core.parameter.DefinitionParameters params = (org.koin.core.parameter.DefinitionParameters)parameters;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$receiver");
		// The params argument must be non-null but is otherwise ignored.
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "it");
		// Wraps the scope's SharedPreferences; AuthHeaderProvider, DateFormatter and
		// NetworkFetcher all resolve this AppPreferences.
		return new AppPreferences((SharedPreferences)scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
	}
}
