/*
 * Koin definition for SpaAvailabilityRepository: invoke fetches the SpaAvailabilityDao and a Gson
 * from the scope it receives and constructs the repository with them. The class carries no state,
 * so the single INSTANCE is shared across resolutions, and the parameters argument is only
 * null-checked.
 */
package app.content.dao;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.google.gson.Gson;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class SpaAvailabilityDefinition extends Lambda<SpaAvailabilityRepository> implements Function2<Scope, DefinitionParameters, SpaAvailabilityRepository> {
    public static final SpaAvailabilityDefinition INSTANCE = new SpaAvailabilityDefinition();

    public SpaAvailabilityDefinition() {
        // Tells Lambda the function takes two arguments, the scope and the parameters.
        super(2);
    }


    @NotNull
    public SpaAvailabilityRepository invoke(@NotNull Scope $receiver, @NotNull DefinitionParameters it) {
        // Null arguments throw here, before either lookup.
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // Gson comes only from the binding under PersistenceModule.gsonQualifier. Resolution throws if
        // that binding or the DAO is missing.
        return new SpaAvailabilityRepository((SpaAvailabilityDao)$receiver.get(Reflection.getOrCreateKotlinClass(SpaAvailabilityDao.class), (Qualifier)null, (Function0)null), (Gson)$receiver.get(Reflection.getOrCreateKotlinClass(Gson.class), PersistenceModule.gsonQualifier, (Function0)null));
    }
}
