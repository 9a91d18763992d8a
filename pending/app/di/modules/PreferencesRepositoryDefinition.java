package app.di.modules;

import app.cache.prefs.AppPreferences;
import app.trip.sync.AuthHeaderProvider;

import g1.y.b.p;
import g1.y.c.j;
import g1.y.c.w;

import v2.c.c.n.a;

public final class PreferencesRepositoryDefinition
extends j
implements p {
	public static final PreferencesRepositoryDefinition INSTANCE = new PreferencesRepositoryDefinition();

	public PreferencesRepositoryDefinition()
	{
		super(2);
	}

	@Override
	public final Object invoke(Object receiver, Object parameters) {
		a scope = (a)receiver;
		v2.c.c.k.a params = (v2.c.c.k.a)parameters;
		g1.y.c.i_2.e(scope, "$receiver");
		g1.y.c.i_2.e(params, "it");
		// Depends on AppPreferences, so that definition has to be resolvable in the scope when
		// this runs.
		return new AuthHeaderProvider((AppPreferences)scope.b(w.a(AppPreferences.class), null, null));
	}
}
