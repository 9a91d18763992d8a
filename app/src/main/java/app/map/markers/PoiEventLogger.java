/*
 * Sends a resort content analytics event for a POI interaction, run with the current MapState. The
 * event source picks the action: "poi" sends RESORT_MAP_POI and "poi_more" sends
 * RESORT_MAP_POI_MORE. Each event carries the state's resort id and the tracking field as content
 * slug, and goes through the view model's event logger handler. Any other source sends nothing.
 */
package app.map.markers;

import app.analytics.ResortEventDispatcher;
import i.a.a.k.resort.ResortAction;
import i.a.a.k.resort.ResortContentEvent;

import com.elvavio.normerex.ui.map.MapState;
import com.elvavio.normerex.ui.map.MapViewModel;

import java.util.Objects;

public final class PoiEventLogger extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final MapViewModel $model;
    public final String $eventSource;
    public final String $trackingField;

    public PoiEventLogger(MapViewModel model, String eventSource, String trackingField) {
        super(1);
        this.$model = model;
        this.$eventSource = eventSource;
        this.$trackingField = trackingField;
    }

    @Override
    public Object invoke(Object obj) {
        MapState state = (MapState) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
        String source = this.$eventSource;
        // Switch on the string's hash: 111178 is "poi", 452075562 is "poi_more"
        int hashCode = source.hashCode();
        if (hashCode != 111178) {
            // The equals check confirms the match, because different strings can share a hash
            // code.
            if (hashCode == 452075562 && source.equals("poi_more")) {
                ResortEventDispatcher eventLogger = this.$model.getEventLogger();
                String resortId = state.getResortId();
                String trackingField = this.$trackingField;
                Objects.requireNonNull(eventLogger);
                // A null resort id or tracking field throws here, before any event is sent.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resortId, "resortCode");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trackingField, "contentSlug");
                // One event per invocation. For example, source "poi_more" with tracking field
                // "lift" sends RESORT_MAP_POI_MORE with the state's resort id and "lift".
                eventLogger.handler.onEvent(new ResortContentEvent(ResortAction.RESORT_MAP_POI_MORE, resortId, trackingField));
            }
        } else if (source.equals("poi")) {
            ResortEventDispatcher eventLogger = this.$model.getEventLogger();
            String resortId = state.getResortId();
            String trackingField = this.$trackingField;
            Objects.requireNonNull(eventLogger);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resortId, "resortCode");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trackingField, "contentSlug");
            eventLogger.handler.onEvent(new ResortContentEvent(ResortAction.RESORT_MAP_POI, resortId, trackingField));
        }
        // Returns Unit whether or not an event was sent.
        return kotlin.Unit.INSTANCE;
    }
}
