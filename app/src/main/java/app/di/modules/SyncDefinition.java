/*
 * Builds the ErrorResponseParser singleton from a Gson instance and a MessageProvider taken from
 * the Koin scope, passed in that constructor order. NetworkFetcher resolves this parser as its
 * first argument, so a missing Gson or MessageProvider definition also stops NetworkFetcher from
 * being created.
 */
package app.di.modules;

import app.error.ErrorResponseParser;
import app.error.MessageProvider;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class SyncDefinition
extends Lambda
implements Function2 {
	public static final SyncDefinition INSTANCE = new SyncDefinition();

	public SyncDefinition()
	{
		super(2);
	}

	@Override
	public final Object invoke(Object receiver, Object parameters) {
		Scope scope = (Scope)receiver;
		org.koin.core.parameter.DefinitionParameters params = (org.koin.core.parameter.DefinitionParameters)parameters;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$receiver");
		// These null checks run before any lookup, so a null scope fails here instead of inside
		// Koin.
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "it");
		// Resolves Gson and MessageProvider from the scope; neither of them is registered in
		// AppModuleDefinition.
		return new ErrorResponseParser((com.google.gson.Gson)scope.get(Reflection.getOrCreateKotlinClass(com.google.gson.Gson.class), null, null), (MessageProvider)scope.get(Reflection.getOrCreateKotlinClass(MessageProvider.class), null, null));
	}
}
