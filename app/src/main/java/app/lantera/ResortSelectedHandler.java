/*
 * Handles a resort picked from a list, given the current screen state. It finds the first loaded
 * resort whose id matches and stores it in the view model's state. If the resort lacks the app's
 * current language, it applies an enabled-state update and stops. Otherwise, if the resort is
 * enabled, it saves it as the last visited resort and opens it. When the resort list is missing or
 * has no match, only the analytics event is sent.
 */
package app.lantera;

import com.elvavio.normerex.domain.model.SyleNor;
import com.elvavio.normerex.domain.navigation.BottomBarMode;
import com.elvavio.normerex.ui.lantera.LanteRaState;
import com.elvavio.normerex.ui.lantera.LanteRaViewModel;

import app.analytics.ResortEventDispatcher;
import i.a.a.k.lantera.LanteRaEvent;
import i.a.a.k.lantera.ValueAction;
import app.cache.prefs.AppPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import java.util.Objects;

public final class ResortSelectedHandler extends Lambda<Unit> implements Function1<LanteRaState, Unit> {
    public final LanteRaViewModel viewModel;
    public final String resortId;

    public ResortSelectedHandler(LanteRaViewModel viewModel, String resortId) {
        super(1);
        this.viewModel = viewModel;
        this.resortId = resortId;
    }

    @Override
    public Unit invoke(LanteRaState obj) {
        LanteRaState state = (LanteRaState) obj;
        Intrinsics.checkNotNullParameter(state, "state");
        // Yields null while the resorts have not loaded, which skips straight to the analytics
        // event.
        Iterable resorts = (List) state.getResorts().invoke();
        if (resorts != null) {
            Object found = null;
            for (Object candidate : resorts) {
                if (Intrinsics.areEqual(((SyleNor) candidate).getResortId(), this.resortId)) {
                    found = candidate;
                    break;
                }
            }
            SyleNor resort = (SyleNor) found;
            if (resort != null) {
                LanteRaViewModel lanteRaViewModel = this.viewModel;
                SyleNorStateUpdater syleNorStateUpdater = new SyleNorStateUpdater(resort);
                LanteRaViewModel.Companion companion = LanteRaViewModel.Companion;
                lanteRaViewModel.updateState(syleNorStateUpdater);
                // The resort does not offer the current app language
                if (!resort.getSupportedLanguages().contains(this.viewModel.getPreferences().getLanguage())) {
                    // This early return means no analytics event is sent for a resort in an
                    // unsupported language.
                    this.viewModel.updateState(ResortEnabledStateUpdater.INSTANCE);
                    return Unit.INSTANCE;
                } else if (resort.getEnabled()) {
                    LanteRaViewModel targetViewModel = this.viewModel;
                    String navigationResortId = resort.getNavigationResortId();
                    Objects.requireNonNull(targetViewModel);
                    Intrinsics.checkNotNullParameter(navigationResortId, "resortId");
                    // Persist the selected resort before navigating to it
                    AppPreferences preferences = targetViewModel.getPreferences();
                    // The value is saved before openSyleNor runs, so the preference already holds
                    // the resort when the new screen opens.
                    preferences.lastVisitedResort.setValue(preferences, AppPreferences.$$delegatedProperties[9], navigationResortId);
                    this.viewModel.getNavigator().openSyleNor(resort.getNavigationResortId(), BottomBarMode.NOT_CONNECTED);
                }
            }
        }
        String query = state.getQuery();
        ResortEventDispatcher eventLogger = this.viewModel.getEventLogger();
        String eventLabel = this.resortId;
        Objects.requireNonNull(eventLogger);
        Intrinsics.checkNotNullParameter(eventLabel, "eventLabel");
        // Example: a null or empty query gives the value "n/a", while the query "spa" gives "spa";
        // the label is always the picked resort id.
        LanteRaEvent lanteRaEvent = new LanteRaEvent(eventLabel, new ValueAction("n/a"));
        if (query != null) {
            if (!(query.length() == 0)) {
                lanteRaEvent = new LanteRaEvent(eventLabel, new ValueAction(query));
            }
        }
        eventLogger.handler.onEvent(lanteRaEvent);
        return Unit.INSTANCE;
    }
}
