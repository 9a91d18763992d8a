/*
 * Glide target that receives a POI's marker picture. In one callback it adds the POI's marker to
 * the map and starts a second load for the tinted picto used in the info window. The marker icon
 * combines the POI colour, white when none is given, with the picture through the controller's
 * iconFactory. The marker is then recorded in poiMarkers and poiByMarkerId. The picto load's
 * result goes to PoiDrawableTarget, which fills iconCache.
 */
package app.map.markers;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;
import android.util.Log;

import com.bumptech.glide.RequestBuilder;
import app.MapParagraphsKt;

import com.google.android.gms.maps.model.LatLng;
import com.elvavio.normerex.domain.model.ImageSvg;
import com.elvavio.normerex.domain.model.content.ColorValue;
import com.elvavio.normerex.domain.model.content.Poi;

import java.util.Arrays;
import java.util.Objects;

public final class PoiMarkerTarget extends com.bumptech.glide.request.target.CustomTarget<PictureDrawable> {
    public final PoiMapController controller;
    public final Poi poi;
    public final com.google.android.gms.maps.GoogleMap googleMap;

    public PoiMarkerTarget(PoiMapController controller, Poi poi, com.google.android.gms.maps.GoogleMap googleMap) {
        // Integer.MIN_VALUE for both sizes is Glide's SIZE_ORIGINAL, so the picture loads at its
        // own size.
        super(Integer.MIN_VALUE, Integer.MIN_VALUE);
        this.controller = controller;
        this.poi = poi;
        this.googleMap = googleMap;
    }

    @Override
    public void onResourceReady(PictureDrawable obj, com.bumptech.glide.request.transition.Transition transition) {
        PictureDrawable pictureDrawable = (PictureDrawable) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pictureDrawable, "resource");
        PoiMapController iconController = this.controller;
        Poi iconPoi = this.poi;
        Objects.requireNonNull(iconController);
        // Loads the picto tinted with the POI colour for the info window
        ImageSvg picto = iconPoi.getPicto();
        // Without a picto or its URL no second load starts, so the info window later hides the
        // icon for this POI.
        if (picto != null) {
            String url = picto.getUrl();
            if (url != null) {
                ColorValue pictoColor = iconPoi.getColor();
                String pictoColorDesc;
                String fillColor;
                if (pictoColor != null && (pictoColorDesc = pictoColor.getColorDesc()) != null) {
                    // Drops the alpha byte and formats the rest as six hex digits. For example,
                    // "#80FF8800" parses to 0x80FF8800, masks to 0xFF8800 and becomes "#FF8800".
                    fillColor = String.format("#%06X",
                            Arrays.copyOf(new Object[]{Integer.valueOf(Color.parseColor(pictoColorDesc) & 0xffffff)}, 1));
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fillColor, "java.lang.String.format(format, *args)");
                } else {
                    fillColor = null;
                }
                RequestBuilder<PictureDrawable> request = MapParagraphsKt.glideWith(iconController.context).as(PictureDrawable.class).load(url);
                // Adds CSS that fills the SVG's cls-2 class with fillColor before the load runs
                // into PoiDrawableTarget.
                MapParagraphsKt.setSvgCss(request, ".cls-2{fill:" + fillColor + ";}");
                request.into(new PoiDrawableTarget(iconController, iconPoi));
            }
        }
        PoiMapController poiMapController = this.controller;
        Poi markerPoi = this.poi;
        com.google.android.gms.maps.GoogleMap map = this.googleMap;
        Objects.requireNonNull(poiMapController);
        ColorValue color = markerPoi.getColor();
        String colorDesc;
        // The marker colour falls back to "#FFFFFF" when the POI has no colour or colour
        // description.
        if (color == null || (colorDesc = color.getColorDesc()) == null) {
            colorDesc = "#FFFFFF";
        }
        com.google.android.gms.maps.model.BitmapDescriptor icon = poiMapController.iconFactory.createPoiMarkerIcon(colorDesc, pictureDrawable);
        com.google.android.gms.maps.model.MarkerOptions options = new com.google.android.gms.maps.model.MarkerOptions();
        options.position(new LatLng(markerPoi.getLatitude(), markerPoi.getLongitude()));
        options.title(markerPoi.getTitle());
        options.icon(icon);
        com.google.android.gms.maps.model.Marker marker = map.addMarker(options);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(marker, "marker");
        // The marker goes into both collections. That lets the info window callbacks dim it and
        // map its id back to the POI; without them its window would show no POI data.
        poiMapController.poiMarkers.add(new PoiMapController.PoiWithMarker(marker, markerPoi));
        poiMapController.poiByMarkerId.put(marker.getId(), markerPoi);
    }

    @Override
    public void onLoadCleared(Drawable drawable) {
        // Clearing only logs; the marker already added stays on the map.
        Log.e("cm.ui", "onLoadCleared()");
    }
}
