/*
 * Keeps the device position marker on the map in step with a location model. It runs with the
 * MapState, which is checked for null but not otherwise read, and gets the PoiMapController
 * through the owner's fragment. If that controller is null, nothing changes and null is returned
 * instead of Unit. For a DeviceLocation it adds a marker with the marker_position icon the first
 * time and moves that marker afterwards. For any other BaseModel it removes the marker.
 */
package app.map.markers;

import android.os.RemoteException;

import app.base.BaseModel;
import app.base.DeviceLocation;

import com.google.android.gms.maps.model.LatLng;
import com.elvavio.normerex.R;
import com.elvavio.normerex.ui.map.MapState;

public final class MarkerPositionUpdater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final BaseModel $info;
    public final MenuFragmentHolderC $owner;

    public MarkerPositionUpdater(MenuFragmentHolderC owner, BaseModel info) {
        super(1);
        this.$owner = owner;
        this.$info = info;
    }

    @Override
    public Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((MapState) obj, "state");
        PoiMapController poiMapController = this.$owner.fragment.mapManager;
        kotlin.Unit result;
        // Every map change below depends on the controller; without one the update is dropped, not
        // queued.
        if (poiMapController != null) {
            BaseModel info = this.$info;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(info, "info");
            if (info instanceof DeviceLocation) {
                com.google.android.gms.maps.model.Marker marker = poiMapController.currentMarker;
                if (marker == null) {
                    // First position: add the position marker
                    com.google.android.gms.maps.GoogleMap map = poiMapController.googleMap;
                    DeviceLocation location = (DeviceLocation) info;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(location, "$this$toLatLng");
                    // The location's latitude and longitude become the marker point. For example,
                    // 45.9 and 6.1 put the marker at that coordinate.
                    LatLng latLng = new LatLng(location.latitude, location.longitude);
                    com.google.android.gms.maps.model.MarkerOptions options = new com.google.android.gms.maps.model.MarkerOptions();
                    options.position(latLng);
                    com.google.android.gms.maps.model.BitmapDescriptor icon;
                    try {
                        icon = com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(R.drawable.marker_position);
                    } catch (com.google.android.gms.maps.model.RuntimeRemoteException e) {
                        throw e;
                    }
                    options.icon(icon);
                    // Storing the new marker sends later updates to the setPosition branch, so
                    // repeated locations move one marker instead of stacking new ones.
                    poiMapController.currentMarker = map.addMarker(options);
                } else {
                    DeviceLocation location = (DeviceLocation) info;
                    LatLng latLng = new LatLng(location.latitude, location.longitude);
                    try {
                        marker.setPosition(latLng);
                    } catch (com.google.android.gms.maps.model.RuntimeRemoteException e) {
                        throw e;
                    }
                }
            } else {
                // Clearing also nulls currentMarker, so the next DeviceLocation adds a fresh
                // marker.
                poiMapController.removeCurrentMarker();
            }
            result = kotlin.Unit.INSTANCE;
        } else {
            result = null;
        }
        return result;
    }
}
