package app.di.modules;

import app.time.SystemDayProvider;

import g1.y.b.p;
import g1.y.c.j;

import v2.c.c.n.a;

public final class SessionServiceDefinition
extends j
implements p {
	public static final SessionServiceDefinition INSTANCE = new SessionServiceDefinition();

	public SessionServiceDefinition()
	{
		super(2);
	}

	@Override
	public final Object invoke(Object receiver, Object parameters) {
		a scope = (a)receiver;
		v2.c.c.k.a params = (v2.c.c.k.a)parameters;
		g1.y.c.i_2.e(scope, "$receiver");
		g1.y.c.i_2.e(params, "it");
		// Needs nothing from the scope; each call builds a new SystemDayProvider, keyed under
		// DayProvider.
		return new SystemDayProvider();
	}
}
