/*
 * Finishes map setup once Google Maps reports the map ready. It builds a PoiMapController from the
 * fragment's context, the map, the view model's navigator used as the analytics tracker, a marker
 * icon factory and a tracking callback. It stores the controller in the fragment's mapManager, and
 * only then runs onReady. The tracking callback turns each pair of tracking string and event
 * source into a PoiEventLogger, handed to the view model's readState.
 */
package app.map.markers;

import android.content.Context;

import com.elvavio.normerex.ui.map.MapFragment;
import com.elvavio.normerex.ui.map.MapViewModel;

import app.analytics.tracking.AnalyticsTracker;

public final class MapReadyListener
implements com.google.android.gms.maps.OnMapReadyCallback {
    public final MapFragment fragment;
    public final kotlin.jvm.functions.Function0 onReady;

    public MapReadyListener(MapFragment mapFragment, kotlin.jvm.functions.Function0 callback) {
        this.fragment = mapFragment;
        this.onReady = callback;
    }

    @Override
    public final void onMapReady(com.google.android.gms.maps.GoogleMap googleMap) {
        Context context = this.fragment.requireContext();
        AnalyticsTracker analyticsTracker = this.fragment.getViewModel().getNavigator();
        Context iconContext = this.fragment.requireContext();
        final MarkerIconFactory markerIconFactory = new MarkerIconFactory(iconContext);

        // Forwards tracking events from the map controller to the view model.
        final class TrackingCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
            TrackingCallback() {
                super(2);
            }

            @Override
            public Object invoke(Object first, Object second) {
                // The first argument is the tracking value and the second is the event source,
                // matching the PoiEventLogger constructor order after the view model.
                String tracking = (String) first;
                String eventSource = (String) second;
                MapViewModel viewModel = MapReadyListener.this.fragment.getViewModel();
                viewModel.readState(new PoiEventLogger(viewModel, eventSource, tracking));
                return kotlin.Unit.INSTANCE;
            }
        }

        this.fragment.mapManager = new PoiMapController(
            context,
            googleMap,
            analyticsTracker,
            markerIconFactory,
            new TrackingCallback()
        );
        // onReady runs after mapManager is assigned, so the callback can already use the
        // controller.
        this.onReady.invoke();
    }
}
