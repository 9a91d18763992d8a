package app.di.modules;

import app.error.ErrorResponseParser;
import app.error.MessageProvider;

import g1.y.b.p;
import g1.y.c.j;
import g1.y.c.w;

import v2.c.c.n.a;

public final class SyncDefinition
extends j
implements p {
	public static final SyncDefinition INSTANCE = new SyncDefinition();

	public SyncDefinition()
	{
		super(2);
	}

	@Override
	public final Object invoke(Object receiver, Object parameters) {
		a scope = (a)receiver;
		v2.c.c.k.a params = (v2.c.c.k.a)parameters;
		g1.y.c.i_2.e(scope, "$receiver");
		g1.y.c.i_2.e(params, "it");
		// Resolves i.f.d.k and MessageProvider from the scope; neither of them is registered in
		// AppModuleDefinition.
		return new ErrorResponseParser((i.f.d.k)scope.b(w.a(i.f.d.k.class), null, null), (MessageProvider)scope.b(w.a(MessageProvider.class), null, null));
	}
}
