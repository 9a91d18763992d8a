/*
 * Builds the DeviceLocationSource that AppModuleDefinition exposes under the LocationProvider key,
 * taking Context from the scope. Callers must resolve LocationProvider, because this module
 * declares no definition for DeviceLocationSource itself.
 */
package app.di.modules;

import android.content.Context;

import app.base.DeviceLocationSource;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class ContextStoreDefinition
extends Lambda
implements Function2 {
	public static final ContextStoreDefinition INSTANCE = new ContextStoreDefinition();

	public ContextStoreDefinition()
	{
		super(2);
	}

	@Override
	public final Object invoke(Object receiver, Object parameters) {
		Scope scope = (Scope)receiver;
		org.koin.core.parameter.DefinitionParameters params = (org.koin.core.parameter.DefinitionParameters)parameters;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$receiver");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "it");
		// Built from the scope's Context and keyed under LocationProvider, not
		// DeviceLocationSource.
		return new DeviceLocationSource((Context)scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
	}
}
