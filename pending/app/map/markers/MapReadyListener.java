package app.map.markers;

import android.content.Context;

import com.elvavio.normerex.ui.map.MapFragment;
import com.elvavio.normerex.ui.map.MapViewModel;

import app.analytics.tracking.AnalyticsTracker;

/**
 * Builds the map controller when the map is ready, then fires onReady.
 */
public final class MapReadyListener
implements i.f.a.c.k.d {
    public final MapFragment fragment;
    public final g1.y.b.a onReady;

    public MapReadyListener(MapFragment mapFragment, g1.y.b.a callback) {
        this.fragment = mapFragment;
        this.onReady = callback;
    }

    @Override
    public final void a(i.f.a.c.k.b googleMap) {
        Context context = this.fragment.requireContext();
        AnalyticsTracker analyticsTracker = this.fragment.getViewModel().getNavigator();
        Context iconContext = this.fragment.requireContext();
        final MarkerIconFactory markerIconFactory = new MarkerIconFactory(iconContext);

        // Forwards tracking events from the map controller to the view model.
        final class TrackingCallback extends g1.y.c.j implements g1.y.b.p {
            TrackingCallback() {
                super(2);
            }

            @Override
            public Object invoke(Object first, Object second) {
                // The first argument is the tracking value and the second the source.
                // TrackEventAction takes them the other way round.
                String tracking = (String) first;
                String eventSource = (String) second;
                MapViewModel viewModel = MapReadyListener.this.fragment.getViewModel();
                viewModel.withState(new TrackEventAction(viewModel, eventSource, tracking));
                return g1.s.a;
            }
        }

        this.fragment.mapManager = new PoiMapController(
            context,
            googleMap,
            analyticsTracker,
            markerIconFactory,
            new TrackingCallback()
        );
        // Runs only after fragment.mapManager is set, so the callback can already use the
        // controller.
        this.onReady.invoke();
    }
}
