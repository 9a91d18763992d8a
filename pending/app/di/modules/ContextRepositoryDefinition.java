package app.di.modules;

import android.content.Context;

import app.client.main.data.sync.ContextRepository;

import g1.y.b.p;
import g1.y.c.j;
import g1.y.c.w;

import v2.c.c.n.a;

public final class ContextRepositoryDefinition
extends j
implements p {
	public static final ContextRepositoryDefinition INSTANCE = new ContextRepositoryDefinition();

	public ContextRepositoryDefinition()
	{
		super(2);
	}

	@Override
	public final Object invoke(Object receiver, Object parameters) {
		a scope = (a)receiver;
		v2.c.c.k.a params = (v2.c.c.k.a)parameters;
		g1.y.c.i_2.e(scope, "$receiver");
		g1.y.c.i_2.e(params, "it");
		// Builds ContextRepository from the scope's Context; AppModuleDefinition registers it
		// under ContextRepository with b.Single.
		return new ContextRepository((Context)scope.b(w.a(Context.class), null, null));
	}
}
