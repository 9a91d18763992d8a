/*
 * Receives a PictureDrawable loaded by Glide and turns it into a map marker for one paragraph map
 * location. When the image is ready, it builds a circular icon with MarkerIconFactory, tinted with
 * the location's color. It then adds a marker at the location's coordinates with its title, and
 * animates the camera to that marker at zoom 18. Clearing the load only logs an error, and the
 * marker that was added stays on the map.
 */
package app.map.markers;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import android.util.Log;
import android.view.ViewGroup;

import com.google.android.gms.maps.model.LatLng;
import com.elvavio.normerex.domain.model.content.ColorValue;
import com.elvavio.normerex.domain.model.paragraph.Paragraph;

public final class MapMarkerTarget
extends CustomTarget<PictureDrawable> {
    public final ParagraphMapView mapView;
    public final Paragraph.MapLoc mapLoc;
    public final GoogleMap googleMap;

    public MapMarkerTarget(ParagraphMapView paragraphMapView, Paragraph.MapLoc loc, GoogleMap map) {
        // Integer.MIN_VALUE is Glide's SIZE_ORIGINAL, so the picture is delivered at its own size
        // rather than resized to a target.
        super(Integer.MIN_VALUE, Integer.MIN_VALUE);
        this.mapView = paragraphMapView;
        this.mapLoc = loc;
        this.googleMap = map;
    }

    @Override
    public void onResourceReady(PictureDrawable resource, Transition transition) {
        PictureDrawable drawable = (PictureDrawable) resource;
        ViewGroup view = this.mapView;
        Paragraph.MapLoc loc = this.mapLoc;
        GoogleMap map = this.googleMap;
        int markerFlags = ParagraphMapView.DEFAULT_FLAGS;
        ColorValue color = loc.getColor();
        String colorDesc;
        // A missing color or a missing description falls back to white, so Color.parseColor in the
        // icon factory never receives null.
        if (color == null || (colorDesc = color.getColorDesc()) == null) {
            colorDesc = "#FFFFFF";
        }
        Context context = view.getContext();
        BitmapDescriptor icon = new MarkerIconFactory(context).createPoiMarkerIcon(colorDesc, drawable);
        MarkerOptions options = new MarkerOptions();
        double latitude = loc.getLatitude();
        double longitude = loc.getLongitude();
        options.position(new LatLng(latitude, longitude));
        options.title(loc.getTitle());
        options.icon(icon);
        Marker marker = map.addMarker(options);
        LatLng position;
        try {
            // The camera target is read back from the marker that was added. The catch blocks
            // rethrow the remote exception unchanged, so a failure still propagates out of the
            // callback.
            position = marker.getPosition();
        } catch (RuntimeRemoteException remoteException) {
            throw remoteException;
        }
        com.google.android.gms.common.internal.Preconditions.checkNotNull(position, "latLng must not be null");
        CameraUpdate cameraUpdate;
        try {
            // Zoom 18 is a close view centered on the single marker.
            CameraUpdate update = CameraUpdateFactory.newLatLngZoom(position, 18.0F);
            cameraUpdate = update;
        } catch (RuntimeRemoteException remoteException) {
            throw remoteException;
        }
        map.animateCamera(cameraUpdate);
    }

    @Override
    public void onLoadCleared(Drawable drawable) {
        // Only a log entry is written; the map is left as it is.
        Log.e("cm.ui", "onLoadCleared()");
    }
}
