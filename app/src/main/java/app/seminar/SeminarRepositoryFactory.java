/*
 * Koin definition function that assembles SeminarRepository from four scope lookups: the seminar
 * persister, the seminar DAO wrapper from app.content.dao, the SeminarNetworkClient and
 * AppPreferences. SeminarModuleDefinition registers the shared INSTANCE as a single, so all
 * callers share one repository and one network client.
 */
package app.seminar;

import app.cache.prefs.AppPreferences;
import app.content.dao.SeminarRepository2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class SeminarRepositoryFactory extends Lambda implements Function2 {
    public static final SeminarRepositoryFactory INSTANCE = new SeminarRepositoryFactory();

    public SeminarRepositoryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope koinScope = (Scope) receiver;
        DefinitionParameters koinParams = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(koinScope, "$receiver");
        Intrinsics.checkNotNullParameter(koinParams, "it");
        // Two classes named SeminarRepository meet here. The returned one belongs to this package,
        // while the second argument is app.content.dao.SeminarRepository, which is why that one is
        // written fully qualified.
        return new SeminarRepository((SeminarRepository2) koinScope.get(Reflection.getOrCreateKotlinClass(SeminarRepository2.class), null, null), (app.content.dao.SeminarRepository) koinScope.get(Reflection.getOrCreateKotlinClass(app.content.dao.SeminarRepository.class), null, null), (SeminarNetworkClient) koinScope.get(Reflection.getOrCreateKotlinClass(SeminarNetworkClient.class), null, null), (AppPreferences) koinScope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null));
    }
}
