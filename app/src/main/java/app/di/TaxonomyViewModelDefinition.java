/*
 * Gives Koin a function that builds a TaxonomyViewModel from three scope dependencies:
 * ResortRepository, TaxonomyUpdater and AppPreferences. Each invocation constructs a new view
 * model, while the three dependencies are whatever the scope holds for those types.
 */
package app.di;

import app.cache.prefs.AppPreferences;
import app.client.main.ui.common.taxonomy.TaxonomyViewModel;
import app.resort.data.ResortRepository;
import app.resort.sync.TaxonomyUpdater;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds the TaxonomyViewModel that follows the resort and taxonomy loading.
 */
public final class TaxonomyViewModelDefinition extends Lambda implements Function2 {
    /**
     * Holds no state and is shared by every place that registers this definition.
     */
    public static final TaxonomyViewModelDefinition INSTANCE = new TaxonomyViewModelDefinition();

    @Override
    public Object invoke(Object o, Object o1) {
        Scope receiver = (Scope) o;
        DefinitionParameters it = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter((Object) receiver, "$receiver");
        Intrinsics.checkNotNullParameter((Object) it, "it");
        // Lookups run in constructor order, ResortRepository first. If TaxonomyUpdater is missing,
        // Koin throws after the ResortRepository lookup has already run, and no view model is
        // returned.
        return new TaxonomyViewModel((ResortRepository) receiver.get(Reflection.getOrCreateKotlinClass(ResortRepository.class), null, null), (TaxonomyUpdater) receiver.get(Reflection.getOrCreateKotlinClass(TaxonomyUpdater.class), null, null), (AppPreferences) receiver.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null));
    }

    public TaxonomyViewModelDefinition() {
        super(2);
    }
}
