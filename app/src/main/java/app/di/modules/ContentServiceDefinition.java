/*
 * Supplies the factory that AppModuleDefinition stores for the TimeProvider key, and it returns a
 * fresh SystemTimeProvider each time it is invoked.
 */
package app.di.modules;

import app.time.SystemTimeProvider;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.koin.core.scope.Scope;

public final class ContentServiceDefinition
extends Lambda
implements Function2 {
	public static final ContentServiceDefinition INSTANCE = new ContentServiceDefinition();

	public ContentServiceDefinition()
	{
		super(2);
	}

	@Override
	public final Object invoke(Object receiver, Object parameters) {
		Scope scope = (Scope)receiver;
		org.koin.core.parameter.DefinitionParameters params = (org.koin.core.parameter.DefinitionParameters)parameters;
		// The scope and parameters are null-checked but neither is read afterwards, so the result
		// never depends on what the caller passes in.
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$receiver");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "it");
		// Needs nothing from the scope; AppModuleDefinition keys this under TimeProvider rather
		// than SystemTimeProvider.
		return new SystemTimeProvider();
	}
}
