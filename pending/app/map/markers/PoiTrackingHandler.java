/*
 * Two-argument callback taking a tracking field, then an event source, in the same order
 * PoiMapController passes to onLogEvent. It fetches the fragment's MapViewModel and runs a
 * PoiEventLogger against its current state.
 */
package app.map.markers;

import com.elvavio.normerex.ui.map.MapViewModel;

import java.util.Objects;

public final class PoiTrackingHandler extends g1.y.c.j implements g1.y.b.p {
    public final MapViewModelRef $owner;

    public PoiTrackingHandler(MapViewModelRef owner) {
        super(2);
        this.$owner = owner;
    }

    @Override
    public Object invoke(Object first, Object second) {
        String trackingField = (String) first;
        String eventSource = (String) second;
        g1.y.c.i_2.e(trackingField, "trackingField");
        g1.y.c.i_2.e(eventSource, "eventSource");
        MapViewModel viewModel = this.$owner.fragment.getViewModel();
        Objects.requireNonNull(viewModel);
        g1.y.c.i_2.e(trackingField, "trackingField");
        g1.y.c.i_2.e(eventSource, "eventSource");
        // withState supplies the current MapState, from which the logger takes the resort id. The
        // logger then uses eventSource to decide which event, if any, is sent.
        viewModel.withState(new PoiEventLogger(viewModel, eventSource, trackingField));
        return g1.s.a;
    }
}
