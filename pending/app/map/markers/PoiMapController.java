package app.map.markers;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.analytics.tracking.AnalyticsTracker;
import app.util.AppUtilsKt;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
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
     * Used to inflate the info window and to load the map style from a raw resource.
     */
    public final Context context;

    public final i.f.a.c.k.b.a infoWindowAdapter;
    public final i.f.a.c.k.b.b_2 infoWindowClickListener;
    public final i.f.a.c.k.b.c markerDeselectListener;

    public i.f.a.c.k.b googleMap;
    public final AnalyticsTracker navigator;
    public final MarkerIconFactory iconFactory;
    public final g1.y.b.p<String, String, g1.s> onLogEvent;

    /**
     * Maps a marker id to its POI. It is filled together with poiMarkers when a marker is added,
     * and read by the info window and its click listener. A marker whose id is missing gets a
     * window with the layout's defaults.
     */
    public final HashMap<String, Poi> poiByMarkerId;
    /**
     * Info window pictos, keyed by Poi, so Poi equality decides hits. Entries arrive
     * asynchronously, so a POI whose picto hasn't loaded shows no icon.
     */
    public final HashMap<Poi, Drawable> iconCache;

    /**
     * Position marker. It is null until the first DeviceLocation arrives, and null again after
     * removeCurrentMarker.
     */
    public i.f.a.c.k.h.d currentMarker;

    /**
     * Holds only markers whose picto finished loading, so dimming and restoring skip POIs still
     * loading.
     */
    public final List<PoiWithMarker> poiMarkers = new ArrayList<>();
    public MapInfo mapInfo;
    /**
     * When set, setupMap restores this camera instead of centering on the map info.
     */
    public CameraPosition cameraPosition;
    /**
     * Set at the end of setupMap. If any step throws, it stays false and the next map-ready
     * callback runs the whole setup again.
     */
    public boolean initialized;

    /**
     * The field is cleared even when no marker exists, so the next location always creates a fresh
     * marker.
     */
    public final void removeCurrentMarker() {
        i.f.a.c.k.h.d marker = this.currentMarker;
        if (marker != null) {
            try {
                marker.a.d();
            } catch (RemoteException e) {
                // The method declares no checked exceptions, so RemoteException can only leave it
                // wrapped in an unchecked type.
                throw new i.f.a.c.k.h.f(e);
            }
        }
        this.currentMarker = null;
    }

    /**
     * Applies camera, limits, listeners, UI settings and style. Callers run it only while
     * initialized is false.
     */
    public final void setupMap(i.f.a.c.k.b map, MapInfo info) {
        i.f.a.c.k.a cameraUpdate;
        CameraPosition position = this.cameraPosition;
        // A saved camera wins. Otherwise the map is first moved to the map info coordinates and
        // then given a second update.
        if (position != null) {
            i.f.a.c.f.n.n.k(position, "cameraPosition must not be null");
            try {
                cameraUpdate = new i.f.a.c.k.a(i.f.a.c.d.a.B0().S(position));
            } catch (RemoteException e) {
                throw new i.f.a.c.k.h.f(e);
            }
        } else {
            map.d(i.f.a.c.d.a.y(new LatLng(info.getLatitude(), info.getLongitude())));
            try {
                cameraUpdate = new i.f.a.c.k.a(i.f.a.c.d.a.B0().x0(19.0f));
            } catch (RemoteException e2) {
                throw new i.f.a.c.k.h.f(e2);
            }
        }
        // Exactly one of the updates built above is applied here.
        map.d(cameraUpdate);
        LatLngBounds bounds = AppUtilsKt.getMapBounds(info);
        try {
            map.a.M0(20.0f);
        } catch (RemoteException e) {
            throw new i.f.a.c.k.h.f(e);
        }
        try {
            map.a.R0(16.0f);
        } catch (RemoteException e) {
            throw new i.f.a.c.k.h.f(e);
        }
        try {
            com.elvavio.normerex.R(bounds);
        } catch (RemoteException e) {
            throw new i.f.a.c.k.h.f(e);
        }
        // A null listener field clears the map's listener rather than leaving an earlier one in
        // place.
        i.f.a.c.k.b.a adapter = this.infoWindowAdapter;
        try {
            if (adapter == null) {
                map.a.h0(null);
            } else {
                map.a.h0(new i.f.a.c.k.o(adapter));
            }
        } catch (RemoteException e) {
            throw new i.f.a.c.k.h.f(e);
        }
        i.f.a.c.k.b.b_2 clickListener = this.infoWindowClickListener;
        try {
            if (clickListener == null) {
                map.a.E(null);
            } else {
                map.a.E(new i.f.a.c.k.m(clickListener));
            }
        } catch (RemoteException e) {
            throw new i.f.a.c.k.h.f(e);
        }
        i.f.a.c.k.b.c closeListener = this.markerDeselectListener;
        try {
            if (closeListener == null) {
                map.a.N(null);
            } else {
                map.a.N(new i.f.a.c.k.n(closeListener));
            }
        } catch (RemoteException e) {
            throw new i.f.a.c.k.h.f(e);
        }
        i.f.a.c.k.f settings = map.c();
        Objects.requireNonNull(settings);
        try {
            settings.a.O(false);
        } catch (RemoteException e) {
            throw new i.f.a.c.k.h.f(e);
        }
        try {
            settings.a.T0(false);
        } catch (RemoteException e) {
            throw new i.f.a.c.k.h.f(e);
        }
        try {
            settings.a.P(false);
        } catch (RemoteException e) {
            throw new i.f.a.c.k.h.f(e);
        }
        i.f.a.c.k.h.c style = i.f.a.c.k.h.c.g(this.context, R.raw.map_without_labels_style);
        try {
            map.a.t0(style);
        } catch (RemoteException e) {
            throw new i.f.a.c.k.h.f(e);
        }
        this.initialized = true;
    }

    /**
     * The map is stored here but not configured until setupMap runs.
     */
    public PoiMapController(Context context, i.f.a.c.k.b googleMap, AnalyticsTracker navigator, MarkerIconFactory iconFactory, g1.y.b.p<? super String, ? super String, g1.s> onLogEvent) {
        g1.y.c.i_2.e(context, "context");
        g1.y.c.i_2.e(googleMap, "googleMap");
        g1.y.c.i_2.e(navigator, "navigator");
        g1.y.c.i_2.e(iconFactory, "iconFactory");
        g1.y.c.i_2.e(onLogEvent, "onLogEvent");
        this.context = context;
        this.googleMap = googleMap;
        this.navigator = navigator;
        this.iconFactory = iconFactory;
        this.onLogEvent = (g1.y.b.p<String, String, g1.s>) onLogEvent;
        this.poiByMarkerId = new HashMap<>();
        this.iconCache = new HashMap<>();
        this.infoWindowAdapter = new i.f.a.c.k.b.a() {
            @Override
            public View a(i.f.a.c.k.h.d marker) {
                g1.y.c.i_2.e(marker, "marker");
                // Dims every POI marker while an info window is shown
                for (PoiWithMarker poiWithMarker : PoiMapController.this.poiMarkers) {
                    i.f.a.c.k.h.d poiMarker = poiWithMarker.marker;
                    Objects.requireNonNull(poiMarker);
                    try {
                        // This 0.3 must be paired with the 1.0 set in the deselect listener, or
                        // markers stay dimmed.
                        poiMarker.a.w(0.3f);
                    } catch (RemoteException e) {
                        throw new i.f.a.c.k.h.f(e);
                    }
                }
                // A new view is inflated on every call. It has no parent because it is returned
                // rather than attached.
                View view = LayoutInflater.from(PoiMapController.this.context).inflate(R.layout.map_poi_info_window, null);
                View title = view.findViewById(R.id.poi_title);
                g1.y.c.i_2.d(title, "view.findViewById(R.id.poi_title)");
                TextView titleView = (TextView) title;
                View description = view.findViewById(R.id.poi_description);
                g1.y.c.i_2.d(description, "view.findViewById(R.id.poi_description)");
                TextView descriptionView = (TextView) description;
                View icon = view.findViewById(R.id.poi_image_icon);
                g1.y.c.i_2.d(icon, "view.findViewById(R.id.poi_image_icon)");
                ImageView imageView = (ImageView) icon;
                View buttonView = view.findViewById(R.id.poi_button);
                g1.y.c.i_2.d(buttonView, "view.findViewById(R.id.poi_button)");
                Button button = (Button) buttonView;
                Poi poi = PoiMapController.this.poiByMarkerId.get(marker.a());
                if (poi != null) {
                    // Each build of the window logs a "poi" event, so reopening it logs again.
                    PoiMapController.this.onLogEvent.invoke(poi.getTrackingField(), "poi");
                    Drawable drawable = PoiMapController.this.iconCache.get(poi);
                    if (drawable != null) {
                        imageView.setImageDrawable(drawable);
                    } else {
                        // INVISIBLE keeps the icon's space in the layout, unlike the GONE used for
                        // the description and button.
                        imageView.setVisibility(4);
                    }
                    titleView.setText(poi.getTitle());
                    // An empty description hides the field entirely rather than leaving a blank
                    // line.
                    if (poi.getDescription().length() > 0) {
                        descriptionView.setText(poi.getDescription());
                    } else {
                        descriptionView.setVisibility(8);
                    }
                    // The button is hidden without a CTA; the click listener also ignores such
                    // POIs.
                    if (poi.getCtaTarget() == null) {
                        button.setVisibility(8);
                    }
                }
                g1.y.c.i_2.d(view, "view");
                return view;
            }

            @Override
            public View b(i.f.a.c.k.h.d marker) {
                return null;
            }
        };
        this.infoWindowClickListener = new i.f.a.c.k.b.b_2() {
            @Override
            public void a(i.f.a.c.k.h.d marker) {
                g1.y.c.i_2.e(marker, "marker");
                // Window clicks navigate only for POIs with a CTA target, and log "poi_more"
                // first.
                Poi poi = PoiMapController.this.poiByMarkerId.get(marker.a());
                if (poi != null) {
                    CtaTarget ctaTarget = poi.getCtaTarget();
                    if (ctaTarget != null) {
                        PoiMapController.this.onLogEvent.invoke(poi.getTrackingField(), "poi_more");
                        i.f.a.d.a.P(PoiMapController.this.navigator, poi.getResortId(), ctaTarget.getContentType(), ctaTarget.getContentId(), null, 8, null);
                    }
                }
            }
        };
        this.markerDeselectListener = new i.f.a.c.k.b.c() {
            @Override
            public void a(i.f.a.c.k.h.d closedMarker) {
                // Restores full opacity on every POI marker once the info window closes
                for (PoiWithMarker poiWithMarker : PoiMapController.this.poiMarkers) {
                    i.f.a.c.k.h.d poiMarker = poiWithMarker.marker;
                    Objects.requireNonNull(poiMarker);
                    try {
                        poiMarker.a.w(1.0f);
                    } catch (RemoteException e) {
                        throw new i.f.a.c.k.h.f(e);
                    }
                }
            }
        };
    }

    public static final class PoiWithMarker {
        public final i.f.a.c.k.h.d marker;
        public final Poi poi;

        public PoiWithMarker(i.f.a.c.k.h.d marker, Poi poi) {
            g1.y.c.i_2.e(marker, "marker");
            g1.y.c.i_2.e(poi, "poi");
            this.marker = marker;
            this.poi = poi;
        }

        /**
         * Equal only when both the marker and the POI are equal.
         */
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof PoiWithMarker) {
                    PoiWithMarker poiWithMarker = (PoiWithMarker) obj;
                    if (!g1.y.c.i_2.a(this.marker, poiWithMarker.marker) || !g1.y.c.i_2.a(this.poi, poiWithMarker.poi)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            i.f.a.c.k.h.d marker = this.marker;
            int i = 0;
            // Computes 31 * markerHash + poiHash. For example, hashes 2 and 5 give 67.
            int hashCode = (marker != null ? marker.hashCode() : 0) * 31;
            Poi poi = this.poi;
            if (poi != null) {
                i = poi.hashCode();
            }
            return hashCode + i;
        }

        public String toString() {
            StringBuilder builder = i.c.a.a.a.G("PoiWithMarker(marker=");
            builder.append(this.marker);
            builder.append(", poi=");
            builder.append(this.poi);
            builder.append(")");
            return builder.toString();
        }
    }
}
