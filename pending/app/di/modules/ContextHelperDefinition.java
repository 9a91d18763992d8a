package app.di.modules;

import android.content.Context;

import app.cache.AppContextHolder;

import g1.y.b.p;
import g1.y.c.j;
import g1.y.c.w;

import v2.c.c.n.a;

public final class ContextHelperDefinition
extends j
implements p {
	public static final ContextHelperDefinition INSTANCE = new ContextHelperDefinition();

	public ContextHelperDefinition()
	{
		super(2);
	}

	@Override
	public final Object invoke(Object receiver, Object parameters) {
		a scope = (a)receiver;
		v2.c.c.k.a params = (v2.c.c.k.a)parameters;
		g1.y.c.i_2.e(scope, "$receiver");
		g1.y.c.i_2.e(params, "it");
		// Wraps the scope's Context; ContextRepository and DeviceLocationSource each resolve it
		// separately.
		return new AppContextHolder((Context)scope.b(w.a(Context.class), null, null));
	}
}
