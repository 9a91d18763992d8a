/*
 * Produces the AppContextHolder for AppModuleDefinition by resolving android.content.Context from
 * the Koin scope, with no qualifier and no parameters. AppModuleDefinition does not declare
 * Context, so it has to be declared elsewhere in the same container or this lookup fails.
 */
package app.di.modules;

import android.content.Context;

import app.cache.AppContextHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class ContextHelperDefinition
extends Lambda
implements Function2 {
	public static final ContextHelperDefinition INSTANCE = new ContextHelperDefinition();

	public ContextHelperDefinition()
	{
		super(2);
	}

	@Override
	public final Object invoke(Object receiver, Object parameters) {
		Scope scope = (Scope)receiver;
		org.koin.core.parameter.DefinitionParameters params = (org.koin.core.parameter.DefinitionParameters)parameters;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$receiver");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "it");
		// Wraps the scope's Context; ContextRepository and DeviceLocationSource each resolve it
		// separately.
		return new AppContextHolder((Context)scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
	}
}
