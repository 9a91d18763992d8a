/*
 * Each click does two things in order. It first hands a ResortInfoEvent, carrying a ResortAction
 * and the resort code, to the handler of the view model's ResortEventDispatcher. It then calls the
 * view model's navigator with that same code. Because the event is handed over first, it is sent
 * even if the navigator call throws afterwards. The navigator method and its arguments differ by
 * id, and id 1 also passes the current trip id read from AppPreferences.
 */
package unnamed;

import android.view.View;

import app.analytics.ResortEventDispatcher;
import i.a.a.k.resort.ResortAction;
import i.a.a.k.resort.ResortInfoEvent;
import app.cache.prefs.AppPreferences;
import com.elvavio.normerex.domain.model.content.ContentType;
import com.elvavio.normerex.ui.sylenor.SyleNorFragment;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * Resort-detail shortcuts. first is the SyleNorFragment and second the resort code as a
 * String. id 0 opens the map, 1 the program, 2 the dress code and 3 practical info.
 */
public final class SyleNorClickListener implements View.OnClickListener {
    // Selects which of the merged actions runs.
    public final int id;
    public final Object first;
    public final Object second;

    public SyleNorClickListener(int id, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                // Each branch fetches the view model from the fragment twice, once for the event
                // logger and once for the navigator, and caches nothing in this listener.
                ResortEventDispatcher eventLogger = ((SyleNorFragment) this.first).getViewModel().getEventLogger();
                // A second that is not a String throws a ClassCastException here, before anything
                // is logged.
                String str = (String) this.second;
                Objects.requireNonNull(eventLogger);
                // A null resort code stops the click here with Kotlin's parameter null-check
                // exception, so neither the event nor the navigation happens.
                Intrinsics.checkNotNullParameter(str, "resortCode");
                // The code placed in the event is the same value that the navigator call below
                // receives.
                eventLogger.handler.onEvent(new ResortInfoEvent(ResortAction.NAV_RESORT_MAP, str));
                ((SyleNorFragment) this.first).getViewModel().getNavigator().trackErrorShown((String) this.second);
                return;
            case 1:
                ResortEventDispatcher eventLogger2 = ((SyleNorFragment) this.first).getViewModel().getEventLogger();
                String str2 = (String) this.second;
                Objects.requireNonNull(eventLogger2);
                Intrinsics.checkNotNullParameter(str2, "resortCode");
                // After this event, the navigator call on this path also needs the current trip
                // id, which comes from the AppPreferences behind the fragment's preferencesLazy
                // holder.
                eventLogger2.handler.onEvent(new ResortInfoEvent(ResortAction.NAV_RESORT_PROGRAM, str2));
                ((SyleNorFragment) this.first).getViewModel().getNavigator().trackOrderPlaced((String) this.second, ((AppPreferences) ((SyleNorFragment) this.first).preferencesLazy.getValue()).getCurrentTripId());
                return;
            case 2:
                ResortEventDispatcher eventLogger3 = ((SyleNorFragment) this.first).getViewModel().getEventLogger();
                String str3 = (String) this.second;
                Objects.requireNonNull(eventLogger3);
                Intrinsics.checkNotNullParameter(str3, "resortCode");
                // The same resort code then goes to the navigator's trackTagged; only the
                // ResortAction value and the navigator method distinguish this branch from id 0.
                eventLogger3.handler.onEvent(new ResortInfoEvent(ResortAction.NAV_RESORT_IXDATEC, str3));
                ((SyleNorFragment) this.first).getViewModel().getNavigator().trackTagged((String) this.second);
                return;
            case 3:
                ResortEventDispatcher eventLogger4 = ((SyleNorFragment) this.first).getViewModel().getEventLogger();
                String str4 = (String) this.second;
                Objects.requireNonNull(eventLogger4);
                Intrinsics.checkNotNullParameter(str4, "resortCode");
                // The navigator call that follows passes openContent fixed extra arguments beside
                // the resort code, including ContentType.PRACTICAL_INFO.
                eventLogger4.handler.onEvent(new ResortInfoEvent(ResortAction.NAV_RESORT_INFOS, str4));
                ((SyleNorFragment) this.first).getViewModel().getNavigator().openContent((String) this.second, ContentType.PRACTICAL_INFO, "-1", null);
                return;
            default:
                // Ids outside 0 to 3 throw a NullPointerException, and nothing is logged.
                throw null;
        }
    }
}
