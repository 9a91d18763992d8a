/*
 * Koin definition function that builds the SeminarCoordinator. It fetches ActivityScheduleSources,
 * SeminarRepository and DelegatingDayProvider from the scope it is given. SeminarModuleDefinition
 * registers the shared INSTANCE as a single, so later lookups reuse one coordinator.
 */
package app.seminar;

import app.activities2.ActivityScheduleSources;
import app.time.DelegatingDayProvider;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class SeminarCoordinatorFactory extends Lambda implements Function2 {
    public static final SeminarCoordinatorFactory INSTANCE = new SeminarCoordinatorFactory();

    public SeminarCoordinatorFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope koinScope = (Scope) receiver;
        DefinitionParameters koinParams = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(koinScope, "$receiver");
        Intrinsics.checkNotNullParameter(koinParams, "it");
        // Resolving SeminarRepository here runs SeminarRepositoryFactory if no instance exists
        // yet. That factory in turn resolves the network client and its mapper, so the first
        // coordinator request can build the whole seminar chain. The definition parameters are
        // checked for null but not read.
        return new SeminarCoordinator((ActivityScheduleSources) koinScope.get(Reflection.getOrCreateKotlinClass(ActivityScheduleSources.class), null, null), (SeminarRepository) koinScope.get(Reflection.getOrCreateKotlinClass(SeminarRepository.class), null, null), (DelegatingDayProvider) koinScope.get(Reflection.getOrCreateKotlinClass(DelegatingDayProvider.class), null, null));
    }
}
