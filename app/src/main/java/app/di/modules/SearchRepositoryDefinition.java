/*
 * Assembles NetworkFetcher from five scope lookups, the most of any definition in this module.
 * Java evaluates the arguments left to right before the constructor runs, so ErrorResponseParser,
 * with its own Gson and MessageProvider lookups, is resolved first, then UserDataSource,
 * ContextRepository, AnalyticsTracker and AppPreferences. If any one lookup throws, construction
 * stops and NetworkFetcher is never created.
 */
package app.di.modules;

import app.analytics.tracking.AnalyticsTracker;
import app.error.ErrorResponseParser;
import app.cache.prefs.AppPreferences;
import app.session.UserDataSource;
import app.client.main.data.sync.ContextRepository;
import app.trip.sync.NetworkFetcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class SearchRepositoryDefinition
extends Lambda
implements Function2 {
	public static final SearchRepositoryDefinition INSTANCE = new SearchRepositoryDefinition();

	public SearchRepositoryDefinition()
	{
		super(2);
	}

	@Override
	public final Object invoke(Object receiver, Object parameters) {
		Scope scope = (Scope)receiver;
		org.koin.core.parameter.DefinitionParameters params = (org.koin.core.parameter.DefinitionParameters)parameters;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$receiver");
		// Every lookup uses a null qualifier and null parameters, so each one binds to the default
		// definition of its type. Singletons among them, such as AppPreferences, are the same
		// instances other definitions receive.
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "it");
		// ErrorResponseParser, ContextRepository and AppPreferences are registered in
		// AppModuleDefinition; UserDataSource and AnalyticsTracker are not. Argument order must
		// match the NetworkFetcher constructor.
		return new NetworkFetcher((ErrorResponseParser)scope.get(Reflection.getOrCreateKotlinClass(ErrorResponseParser.class), null, null), (UserDataSource)scope.get(Reflection.getOrCreateKotlinClass(UserDataSource.class), null, null), (ContextRepository)scope.get(Reflection.getOrCreateKotlinClass(ContextRepository.class), null, null), (AnalyticsTracker)scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null), (AppPreferences)scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null));
	}
}
