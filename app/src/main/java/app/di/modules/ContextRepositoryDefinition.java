/*
 * Creates the ContextRepository for AppModuleDefinition from the Context held in the Koin scope.
 * Because the definition is Kind.Single, Koin builds it once and gives the same repository to
 * NetworkFetcher and to any other code that resolves it.
 */
package app.di.modules;

import android.content.Context;

import app.client.main.data.sync.ContextRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class ContextRepositoryDefinition
extends Lambda
implements Function2 {
	public static final ContextRepositoryDefinition INSTANCE = new ContextRepositoryDefinition();

	public ContextRepositoryDefinition()
	{
		super(2);
	}

	@Override
	public final Object invoke(Object receiver, Object parameters) {
		Scope scope = (Scope)receiver;
		org.koin.core.parameter.DefinitionParameters params = (org.koin.core.parameter.DefinitionParameters)parameters;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$receiver");
		// The parameters argument is only checked for null, and nothing is read from it.
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "it");
		// Builds ContextRepository from the scope's Context; AppModuleDefinition registers it
		// under ContextRepository with b.Single.
		return new ContextRepository((Context)scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
	}
}
