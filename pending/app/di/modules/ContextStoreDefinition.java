package app.di.modules;

import android.content.Context;

import app.base.DeviceLocationSource;

import g1.y.b.p;
import g1.y.c.j;
import g1.y.c.w;

import v2.c.c.n.a;

public final class ContextStoreDefinition
extends j
implements p {
	public static final ContextStoreDefinition INSTANCE = new ContextStoreDefinition();

	public ContextStoreDefinition()
	{
		super(2);
	}

	@Override
	public final Object invoke(Object receiver, Object parameters) {
		a scope = (a)receiver;
		v2.c.c.k.a params = (v2.c.c.k.a)parameters;
		g1.y.c.i_2.e(scope, "$receiver");
		g1.y.c.i_2.e(params, "it");
		// Built from the scope's Context and keyed under LocationProvider, not
		// DeviceLocationSource.
		return new DeviceLocationSource((Context)scope.b(w.a(Context.class), null, null));
	}
}
