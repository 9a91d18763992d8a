package app.map.markers;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;
import android.util.Log;

import i.a.a.a.svg.SvgRequestBuilder;
import app.util.AppUtilsKt;

import com.google.android.gms.maps.model.LatLng;
import com.elvavio.normerex.domain.model.ImageSvg;
import com.elvavio.normerex.domain.model.content.ColorValue;
import com.elvavio.normerex.domain.model.content.Poi;

import java.util.Arrays;
import java.util.Objects;

/**
 * Receives the marker picto. Only then is the POI's marker added, and a second, tinted picto load
 * for the info window is started.
 */
public final class PoiMarkerTarget extends i.d.a.r.j.c {
    public final PoiMapController controller;
    public final Poi poi;
    public final i.f.a.c.k.b googleMap;

    public PoiMarkerTarget(PoiMapController controller, Poi poi, i.f.a.c.k.b googleMap) {
        super(Integer.MIN_VALUE, Integer.MIN_VALUE);
        this.controller = controller;
        this.poi = poi;
        this.googleMap = googleMap;
    }

    @Override
    public void b(Object obj, i.d.a.r.k.b transition) {
        PictureDrawable pictureDrawable = (PictureDrawable) obj;
        g1.y.c.i_2.e(pictureDrawable, "resource");
        PoiMapController iconController = this.controller;
        Poi iconPoi = this.poi;
        Objects.requireNonNull(iconController);
        // Loads the picto tinted with the POI colour for the info window
        ImageSvg picto = iconPoi.getPicto();
        if (picto != null) {
            String url = picto.getUrl();
            if (url != null) {
                ColorValue pictoColor = iconPoi.getColor();
                String pictoColorDesc;
                String fillColor;
                if (pictoColor != null && (pictoColorDesc = pictoColor.getColorDesc()) != null) {
                    // Alpha is masked off before formatting, so "#80FF0000" becomes "#FF0000".
                    // parseColor throws on a colour string it doesn't recognise.
                    fillColor = String.format("#%06X",
                            Arrays.copyOf(new Object[]{Integer.valueOf(Color.parseColor(pictoColorDesc) & 0xffffff)}, 1));
                    g1.y.c.i_2.d(fillColor, "java.lang.String.format(format, *args)");
                } else {
                    fillColor = null;
                }
                SvgRequestBuilder request = (SvgRequestBuilder) AppUtilsKt.glideWith(iconController.context).i(PictureDrawable.class).T(url);
                // The fill rule targets the cls-2 class inside the SVG, so the tint needs that
                // class in the picto.
                request.css(".cls-2{fill:" + fillColor + ";}");
                request.N(new PoiDrawableTarget(iconController, iconPoi), null, request, i.d.a.t.e.a);
            }
        }
        PoiMapController poiMapController = this.controller;
        Poi markerPoi = this.poi;
        i.f.a.c.k.b map = this.googleMap;
        Objects.requireNonNull(poiMapController);
        ColorValue color = markerPoi.getColor();
        String colorDesc;
        if (color == null || (colorDesc = color.getColorDesc()) == null) {
            // A POI without a colour gets a white marker icon.
            colorDesc = "#FFFFFF";
        }
        i.f.a.c.k.h.a icon = poiMapController.iconFactory.createIcon(colorDesc, pictureDrawable);
        i.f.a.c.k.h.e options = new i.f.a.c.k.h.e();
        options.g(new LatLng(markerPoi.getLatitude(), markerPoi.getLongitude()));
        options.o = markerPoi.getTitle();
        options.q = icon;
        i.f.a.c.k.h.d marker = map.a(options);
        g1.y.c.i_2.d(marker, "marker");
        // The marker list and the id map are updated together, because the info window and the
        // click listener rely on both.
        poiMapController.poiMarkers.add(new PoiMapController.PoiWithMarker(marker, markerPoi));
        poiMapController.poiByMarkerId.put(marker.a(), markerPoi);
    }

    @Override
    public void f(Drawable drawable) {
        Log.e("cm.ui", "onLoadCleared()");
    }
}
