package app.di.modules;

import i.a.a.b.datetime.DateFormatter;
import app.cache.prefs.AppPreferences;

import g1.y.b.p;
import g1.y.c.j;
import g1.y.c.w;

import v2.c.c.n.a;

public final class CacheDefinition
extends j
implements p {
	public static final CacheDefinition INSTANCE = new CacheDefinition();

	public CacheDefinition()
	{
		super(2);
	}

	@Override
	public final Object invoke(Object receiver, Object parameters) {
		a scope = (a)receiver;
		v2.c.c.k.a params = (v2.c.c.k.a)parameters;
		g1.y.c.i_2.e(scope, "$receiver");
		g1.y.c.i_2.e(params, "it");
		// DateFormatter resolves AppPreferences from the same scope as the other definitions in
		// this module.
		return new DateFormatter((AppPreferences)scope.b(w.a(AppPreferences.class), null, null));
	}
}
