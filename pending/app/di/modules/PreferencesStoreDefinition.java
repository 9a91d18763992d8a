package app.di.modules;

import android.content.SharedPreferences;

import app.cache.prefs.AppPreferences;

import g1.y.b.p;
import g1.y.c.j;
import g1.y.c.w;

import v2.c.c.n.a;

public final class PreferencesStoreDefinition
extends j
implements p {
	public static final PreferencesStoreDefinition INSTANCE = new PreferencesStoreDefinition();

	public PreferencesStoreDefinition()
	{
		super(2);
	}

	@Override
	public final Object invoke(Object receiver, Object parameters) {
		a scope = (a)receiver;
		v2.c.c.k.a params = (v2.c.c.k.a)parameters;
		g1.y.c.i_2.e(scope, "$receiver");
		g1.y.c.i_2.e(params, "it");
		// Wraps the scope's SharedPreferences; AuthHeaderProvider, DateFormatter and
		// NetworkFetcher all resolve this AppPreferences.
		return new AppPreferences((SharedPreferences)scope.b(w.a(SharedPreferences.class), null, null));
	}
}
