/*
 * Receives a bitmap loaded by Glide and lays it over the map as a ground overlay stretched to a
 * fixed bounds rectangle. The checks repeat the Maps library's own preconditions: the image
 * descriptor must be non-null, and no position may have been set before positionFromBounds. If
 * Glide clears the load, the map type is reset to normal.
 */
package app.map.markers;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class MapOverlayTarget
extends CustomTarget<Bitmap> {
    public final GoogleMap googleMap;
    public final LatLngBounds bounds;

    public MapOverlayTarget(GoogleMap map, LatLngBounds latLngBounds) {
        // SIZE_ORIGINAL (Integer.MIN_VALUE) keeps the bitmap at full size, so the overlay is not
        // downscaled to a view size.
        super(Integer.MIN_VALUE, Integer.MIN_VALUE);
        this.googleMap = map;
        this.bounds = latLngBounds;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition transition) {
        Bitmap bitmap = (Bitmap) resource;
        GroundOverlayOptions overlay = new GroundOverlayOptions();
        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(bitmap);
        com.google.android.gms.common.internal.Preconditions.checkNotNull(descriptor, "imageDescriptor must not be null");
        overlay.image(descriptor);
        LatLngBounds latLngBounds = this.bounds;
        // Only the image has been set on these new options, so getLocation is null here and the
        // following checkState passes.
        LatLng currentPosition = overlay.getLocation();
        boolean notPositioned = currentPosition == null;
        String position = String.valueOf(currentPosition);
        // The capacity of 46 is exactly the length of the fixed message prefix, with the position
        // text added on top.
        com.google.android.gms.common.internal.Preconditions.checkState(notPositioned, new StringBuilder(position.length() + 46).append("Position has already been set using position: ").append(position).toString());
        // positionFromBounds stretches the image so its corners match the southwest and northeast
        // corners of the bounds.
        overlay.positionFromBounds(latLngBounds);
        GoogleMap map = this.googleMap;
        try {
            com.google.android.gms.common.internal.Preconditions.checkNotNull(overlay, "GroundOverlayOptions must not be null.");
            map.addGroundOverlay(overlay);
            return;
        }
        catch (RuntimeRemoteException remoteException) {
            throw remoteException;
        }
    }

    @Override
    public void onLoadCleared(Drawable drawable) {
        GoogleMap map = this.googleMap;
        try {
            // The only step taken on clear is resetting to MAP_TYPE_NORMAL; an overlay added
            // earlier is not removed.
            map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            return;
        }
        catch (RuntimeRemoteException remoteException) {
            throw remoteException;
        }
    }
}
