/*
 * Manages the POI markers, the device position marker and the info windows on a GoogleMap.
 * setupMap applies camera, zoom limits, bounds, listeners, UI settings and style, then sets
 * initialized. POI markers are added from outside by Glide targets, which fill poiMarkers,
 * poiByMarkerId and iconCache. Opening a marker's info window dims every POI marker, fills a
 * layout from the Poi found by marker id, and logs a "poi" event. Clicking the window logs
 * "poi_more" and opens the POI's content target; closing it restores full opacity.
 */
package app.map.markers;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.analytics.tracking.AnalyticsTracker;
import app.util.AppUtilsKt;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.elvavio.normerex.R;
import com.elvavio.normerex.domain.model.MapInfo;
import com.elvavio.normerex.domain.model.content.CtaTarget;
import com.elvavio.normerex.domain.model.content.Poi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Controller for markers and info windows on the map
 */
public final class PoiMapController {
    /**
     * Used to inflate the info window layout and load the map style, and by the Glide targets to
     * start image loads.
     */
    public final Context context;

    /**
     * Built in the constructor, but they act only once setupMap installs them on a map.
     */
    public final GoogleMap.InfoWindowAdapter infoWindowAdapter;
    public final GoogleMap.OnInfoWindowClickListener infoWindowClickListener;
    public final GoogleMap.OnInfoWindowCloseListener markerDeselectListener;

    /**
     * Map read by other code, such as the position updater, to add markers. setupMap acts on its
     * map argument instead.
     */
    public GoogleMap googleMap;
    /**
     * Opens a POI's call-to-action content when its info window is clicked.
     */
    public final AnalyticsTracker navigator;
    /**
     * Builds POI marker icons from a colour string and the loaded picture; PoiMarkerTarget calls
     * it.
     */
    public final MarkerIconFactory iconFactory;
    /**
     * Called with (trackingField, eventSource). The adapter passes "poi" and the click listener
     * passes "poi_more".
     */
    public final kotlin.jvm.functions.Function2<String, String, kotlin.Unit> onLogEvent;

    /**
     * Info window callbacks receive only a Marker, so this map from marker id back to Poi is how
     * they find the POI. PoiMarkerTarget fills it.
     */
    public final HashMap<String, Poi> poiByMarkerId;
    /**
     * Tinted picto per Poi, filled asynchronously by PoiDrawableTarget. A POI without an entry
     * gets an invisible icon in its info window.
     */
    public final HashMap<Poi, Drawable> iconCache;

    /**
     * Device position marker, set by MarkerPositionUpdater and cleared by removeCurrentMarker;
     * null while none is shown.
     */
    public Marker currentMarker;

    /**
     * Every POI marker added by PoiMarkerTarget; the info window callbacks loop over it to change
     * all markers' opacity.
     */
    public final List<PoiWithMarker> poiMarkers = new ArrayList<>();
    /**
     * Latest MapInfo handed in, set by MapInfoReadyCallback whether or not setup runs.
     */
    public MapInfo mapInfo;
    /**
     * When non-null, setupMap restores this camera instead of centring on the map info.
     */
    public CameraPosition cameraPosition;
    /**
     * Becomes true only at the end of setupMap; MapInfoReadyCallback checks it so setup runs once
     * per controller.
     */
    public boolean initialized;

    /**
     * With no marker present this only leaves currentMarker null, so repeated calls have no
     * further effect.
     */
    public final void removeCurrentMarker() {
        Marker marker = this.currentMarker;
        if (marker != null) {
            try {
                marker.remove();
            } catch (RuntimeRemoteException e) {
                throw e;
            }
        }
        this.currentMarker = null;
    }

    /**
     * Configures the given map for the map info. The listeners built in the constructor take
     * effect only after this call.
     */
    public final void setupMap(GoogleMap map, MapInfo info) {
        CameraUpdate cameraUpdate;
        CameraPosition position = this.cameraPosition;
        if (position != null) {
            com.google.android.gms.common.internal.Preconditions.checkNotNull(position, "cameraPosition must not be null");
            try {
                cameraUpdate = CameraUpdateFactory.newCameraPosition(position);
            } catch (RuntimeRemoteException e) {
                throw e;
            }
        } else {
            // With no saved camera, two moves run in order: this one centres on the info's
            // coordinates, and the one after the branch zooms to 19.
            map.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(info.getLatitude(), info.getLongitude())));
            try {
                cameraUpdate = CameraUpdateFactory.zoomTo(19.0f);
            } catch (RuntimeRemoteException e2) {
                throw e2;
            }
        }
        map.moveCamera(cameraUpdate);
        LatLngBounds bounds = AppUtilsKt.getMapBounds(info);
        try {
            // Zoom is limited to 16 through 20, which includes the default 19 set above.
            map.setMaxZoomPreference(20.0f);
        } catch (RuntimeRemoteException e) {
            throw e;
        }
        try {
            map.setMinZoomPreference(16.0f);
        } catch (RuntimeRemoteException e) {
            throw e;
        }
        try {
            // Keeps the camera target within bounds computed from the same map info.
            map.setLatLngBoundsForCameraTarget(bounds);
        } catch (RuntimeRemoteException e) {
            throw e;
        }
        GoogleMap.InfoWindowAdapter adapter = this.infoWindowAdapter;
        try {
            if (adapter == null) {
                map.setInfoWindowAdapter(null);
            } else {
                map.setInfoWindowAdapter(adapter);
            }
        } catch (RuntimeRemoteException e) {
            throw e;
        }
        GoogleMap.OnInfoWindowClickListener clickListener = this.infoWindowClickListener;
        try {
            if (clickListener == null) {
                map.setOnInfoWindowClickListener(null);
            } else {
                map.setOnInfoWindowClickListener(clickListener);
            }
        } catch (RuntimeRemoteException e) {
            throw e;
        }
        GoogleMap.OnInfoWindowCloseListener closeListener = this.markerDeselectListener;
        try {
            if (closeListener == null) {
                map.setOnInfoWindowCloseListener(null);
            } else {
                map.setOnInfoWindowCloseListener(closeListener);
            }
        } catch (RuntimeRemoteException e) {
            throw e;
        }
        // Hides the map toolbar, compass and indoor level picker.
        UiSettings settings = map.getUiSettings();
        Objects.requireNonNull(settings);
        try {
            settings.setMapToolbarEnabled(false);
        } catch (RuntimeRemoteException e) {
            throw e;
        }
        try {
            settings.setCompassEnabled(false);
        } catch (RuntimeRemoteException e) {
            throw e;
        }
        try {
            settings.setIndoorLevelPickerEnabled(false);
        } catch (RuntimeRemoteException e) {
            throw e;
        }
        // The raw resource is a JSON map style; loading it reads the resource through the context.
        MapStyleOptions style = MapStyleOptions.loadRawResourceStyle(this.context, R.raw.map_without_labels_style);
        try {
            map.setMapStyle(style);
        } catch (RuntimeRemoteException e) {
            throw e;
        }
        // Set last, so an exception in any earlier step leaves it false and a later
        // MapInfoReadyCallback tries setup again.
        this.initialized = true;
    }

    /**
     * All five arguments must be non-null. The lookup maps start empty, and the three callbacks
     * read poiMarkers, poiByMarkerId and iconCache when events arrive, so entries added later are
     * seen.
     */
    public PoiMapController(Context context, GoogleMap googleMap, AnalyticsTracker navigator, MarkerIconFactory iconFactory, kotlin.jvm.functions.Function2<? super String, ? super String, kotlin.Unit> onLogEvent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(googleMap, "googleMap");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navigator, "navigator");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(iconFactory, "iconFactory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onLogEvent, "onLogEvent");
        this.context = context;
        this.googleMap = googleMap;
        this.navigator = navigator;
        this.iconFactory = iconFactory;
        this.onLogEvent = (kotlin.jvm.functions.Function2<String, String, kotlin.Unit>) onLogEvent;
        this.poiByMarkerId = new HashMap<>();
        this.iconCache = new HashMap<>();
        this.infoWindowAdapter = new GoogleMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(Marker marker) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(marker, "marker");
                // Dims every POI marker while an info window is shown
                for (PoiWithMarker poiWithMarker : PoiMapController.this.poiMarkers) {
                    Marker poiMarker = poiWithMarker.marker;
                    Objects.requireNonNull(poiMarker);
                    try {
                        poiMarker.setAlpha(0.3f);
                    } catch (RuntimeRemoteException e) {
                        throw e;
                    }
                }
                // A new view is inflated without a parent each time an info window is built, so
                // settings from an earlier window never carry over.
                View view = LayoutInflater.from(PoiMapController.this.context).inflate(R.layout.map_poi_info_window, null);
                View title = view.findViewById(R.id.poi_title);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "view.findViewById(R.id.poi_title)");
                TextView titleView = (TextView) title;
                View description = view.findViewById(R.id.poi_description);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(description, "view.findViewById(R.id.poi_description)");
                TextView descriptionView = (TextView) description;
                View icon = view.findViewById(R.id.poi_image_icon);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(icon, "view.findViewById(R.id.poi_image_icon)");
                ImageView imageView = (ImageView) icon;
                View buttonView = view.findViewById(R.id.poi_button);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(buttonView, "view.findViewById(R.id.poi_button)");
                Button button = (Button) buttonView;
                // For a marker with no entry in poiByMarkerId, the layout is returned as inflated,
                // with no text set and no event logged.
                Poi poi = PoiMapController.this.poiByMarkerId.get(marker.getId());
                if (poi != null) {
                    // Logs a "poi" event each time this window view is built for a known POI.
                    PoiMapController.this.onLogEvent.invoke(poi.getTrackingField(), "poi");
                    Drawable drawable = PoiMapController.this.iconCache.get(poi);
                    if (drawable != null) {
                        imageView.setImageDrawable(drawable);
                    } else {
                        // 4 is View.INVISIBLE: the icon keeps its space but stays empty while the
                        // picto is not cached.
                        imageView.setVisibility(4);
                    }
                    titleView.setText(poi.getTitle());
                    if (poi.getDescription().length() > 0) {
                        descriptionView.setText(poi.getDescription());
                    } else {
                        // 8 is View.GONE: an empty description takes no space in the window.
                        descriptionView.setVisibility(8);
                    }
                    if (poi.getCtaTarget() == null) {
                        // The button is hidden when there is no call-to-action target, because the
                        // click listener below does nothing for such POIs.
                        button.setVisibility(8);
                    }
                }
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "view");
                return view;
            }

            @Override
            public View getInfoContents(Marker marker) {
                // Not used while getInfoWindow returns a view, which it always does here.
                return null;
            }
        };
        this.infoWindowClickListener = new GoogleMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(marker, "marker");
                Poi poi = PoiMapController.this.poiByMarkerId.get(marker.getId());
                // Only POIs with a CtaTarget react to a click. They log "poi_more", then open
                // content by resort id, content type and content id.
                if (poi != null) {
                    CtaTarget ctaTarget = poi.getCtaTarget();
                    if (ctaTarget != null) {
                        PoiMapController.this.onLogEvent.invoke(poi.getTrackingField(), "poi_more");
                        PoiMapController.this.navigator.openContent(poi.getResortId(), ctaTarget.getContentType(), ctaTarget.getContentId(), null);
                    }
                }
            }
        };
        this.markerDeselectListener = new GoogleMap.OnInfoWindowCloseListener() {
            @Override
            public void onInfoWindowClose(Marker closedMarker) {
                // Restores full opacity on every POI marker once the info window closes
                for (PoiWithMarker poiWithMarker : PoiMapController.this.poiMarkers) {
                    Marker poiMarker = poiWithMarker.marker;
                    Objects.requireNonNull(poiMarker);
                    try {
                        poiMarker.setAlpha(1.0f);
                    } catch (RuntimeRemoteException e) {
                        throw e;
                    }
                }
            }
        };
    }

    /**
     * Pairs a map marker with the POI it shows. Both fields are checked non-null, and equality
     * compares both.
     */
    public static final class PoiWithMarker {
        public final Marker marker;
        public final Poi poi;

        public PoiWithMarker(Marker marker, Poi poi) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(marker, "marker");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(poi, "poi");
            this.marker = marker;
            this.poi = poi;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof PoiWithMarker) {
                    PoiWithMarker poiWithMarker = (PoiWithMarker) obj;
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.marker, poiWithMarker.marker) || !kotlin.jvm.internal.Intrinsics.areEqual(this.poi, poiWithMarker.poi)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            Marker marker = this.marker;
            int i = 0;
            // The marker's hash times 31, plus the POI's hash. For example, hashes 2 and 5 give
            // 2*31+5 = 67.
            int hashCode = (marker != null ? marker.hashCode() : 0) * 31;
            Poi poi = this.poi;
            if (poi != null) {
                i = poi.hashCode();
            }
            return hashCode + i;
        }

        public String toString() {
            StringBuilder builder = new StringBuilder("PoiWithMarker(marker=");
            builder.append(this.marker);
            builder.append(", poi=");
            builder.append(this.poi);
            builder.append(")");
            return builder.toString();
        }
    }
}
