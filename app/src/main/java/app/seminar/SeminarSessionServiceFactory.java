/*
 * Koin definition function that builds the SeminarNetworkClient, which the rest of this package
 * uses for seminar requests. It resolves five dependencies from the scope: SeminarApi,
 * SeminarMapper, AuthHeaderProvider, AppPreferences and NetworkFetcher. SeminarModuleDefinition
 * registers the shared INSTANCE as a single under the SeminarNetworkClient type.
 */
package app.seminar;

import app.cache.prefs.AppPreferences;
import app.network.api.SeminarApi;
import app.trip.sync.AuthHeaderProvider;
import app.trip.sync.NetworkFetcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class SeminarSessionServiceFactory extends Lambda implements Function2 {
    public static final SeminarSessionServiceFactory INSTANCE = new SeminarSessionServiceFactory();

    public SeminarSessionServiceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope koinScope = (Scope) receiver;
        DefinitionParameters koinParams = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(koinScope, "$receiver");
        Intrinsics.checkNotNullParameter(koinParams, "it");
        // Resolving SeminarMapper runs AttendeeNameResolverFactory on first use, and
        // CmsAttendeesMapper later reaches that same mapper through this client. SeminarApi,
        // AuthHeaderProvider and NetworkFetcher are not declared in SeminarModuleDefinition, so
        // another loaded module must provide them.
        return new SeminarNetworkClient((SeminarApi) koinScope.get(Reflection.getOrCreateKotlinClass(SeminarApi.class), null, null), (SeminarMapper) koinScope.get(Reflection.getOrCreateKotlinClass(SeminarMapper.class), null, null), (AuthHeaderProvider) koinScope.get(Reflection.getOrCreateKotlinClass(AuthHeaderProvider.class), null, null), (AppPreferences) koinScope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null), (NetworkFetcher) koinScope.get(Reflection.getOrCreateKotlinClass(NetworkFetcher.class), null, null));
    }
}
