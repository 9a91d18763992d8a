/*
 * Gives AppModuleDefinition the factory for its DayProvider key, producing a SystemDayProvider
 * without resolving anything from the scope.
 */
package app.di.modules;

import app.time.SystemDayProvider;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.koin.core.scope.Scope;

public final class SessionServiceDefinition
extends Lambda
implements Function2 {
	public static final SessionServiceDefinition INSTANCE = new SessionServiceDefinition();

	public SessionServiceDefinition()
	{
		super(2);
	}

	@Override
	public final Object invoke(Object receiver, Object parameters) {
		Scope scope = (Scope)receiver;
		org.koin.core.parameter.DefinitionParameters params = (org.koin.core.parameter.DefinitionParameters)parameters;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$receiver");
		// Both arguments are only checked for null, so any parameters supplied when this is
		// resolved have no effect on the result.
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "it");
		// Needs nothing from the scope; each call builds a new SystemDayProvider, keyed under
		// DayProvider.
		return new SystemDayProvider();
	}
}
