/*
 * Gives Koin a function that builds a WelcomeScreenViewModel from a new default WelcomeScreenState
 * and four scope dependencies: ResortRepository, SeminarRepository, AppPreferences and
 * AnalyticsTracker. Only the dependencies come from the scope, never the state, so each view model
 * starts from the no-argument state.
 */
package app.di;

import app.analytics.tracking.AnalyticsTracker;
import app.cache.prefs.AppPreferences;
import app.resort.data.ResortRepository;
import app.content.dao.SeminarRepository;
import com.elvavio.normerex.ui.onboarding.WelcomeScreenState;
import com.elvavio.normerex.ui.onboarding.WelcomeScreenViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds a WelcomeScreenViewModel from its initial state.
 */
public final class WelcomeScreenViewModelDefinition extends Lambda implements Function2 {
    public static final WelcomeScreenViewModelDefinition INSTANCE = new WelcomeScreenViewModelDefinition();

    @Override
    public Object invoke(Object o, Object o1) {
        Scope receiver = (Scope) o;
        DefinitionParameters it = (DefinitionParameters) o1;
        // The parameters are not read after this check, so values passed at resolution do not
        // reach the view model.
        Intrinsics.checkNotNullParameter((Object) receiver, "$receiver");
        Intrinsics.checkNotNullParameter((Object) it, "it");
        // A new WelcomeScreenState is created on every call, so two view models built here never
        // share a state object. The repositories resolve left to right after it.
        return new WelcomeScreenViewModel(new WelcomeScreenState(), (ResortRepository) receiver.get(Reflection.getOrCreateKotlinClass(ResortRepository.class), null, null), (SeminarRepository) receiver.get(Reflection.getOrCreateKotlinClass(SeminarRepository.class), null, null), (AppPreferences) receiver.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null), (AnalyticsTracker) receiver.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null));
    }

    public WelcomeScreenViewModelDefinition() {
        super(2);
    }
}
