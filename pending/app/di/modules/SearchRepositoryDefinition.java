package app.di.modules;

import app.analytics.tracking.AnalyticsTracker;
import app.error.ErrorResponseParser;
import app.cache.prefs.AppPreferences;
import app.session.UserDataSource;
import app.client.main.data.sync.ContextRepository;
import app.trip.sync.NetworkFetcher;

import g1.y.b.p;
import g1.y.c.j;
import g1.y.c.w;

import v2.c.c.n.a;

public final class SearchRepositoryDefinition
extends j
implements p {
	public static final SearchRepositoryDefinition INSTANCE = new SearchRepositoryDefinition();

	public SearchRepositoryDefinition()
	{
		super(2);
	}

	@Override
	public final Object invoke(Object receiver, Object parameters) {
		a scope = (a)receiver;
		v2.c.c.k.a params = (v2.c.c.k.a)parameters;
		g1.y.c.i_2.e(scope, "$receiver");
		g1.y.c.i_2.e(params, "it");
		// ErrorResponseParser, ContextRepository and AppPreferences are registered in
		// AppModuleDefinition; UserDataSource and AnalyticsTracker are not. Argument order must
		// match the NetworkFetcher constructor.
		return new NetworkFetcher((ErrorResponseParser)scope.b(w.a(ErrorResponseParser.class), null, null), (UserDataSource)scope.b(w.a(UserDataSource.class), null, null), (ContextRepository)scope.b(w.a(ContextRepository.class), null, null), (AnalyticsTracker)scope.b(w.a(AnalyticsTracker.class), null, null), (AppPreferences)scope.b(w.a(AppPreferences.class), null, null));
	}
}
